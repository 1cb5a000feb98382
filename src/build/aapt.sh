#!/usr/bin/env bash
# Runs in target/ during generate-sources: unpacks each AAR copied by maven-dependency-plugin
# (its classes.jar into classes/, or test-classes/ for the test AARs), links the app's resources
# and the AARs' with aapt into R classes and resources.ap_, and points Robolectric at them.
# Arguments: the project's folder, the framework-res.apk to link against.
set -e
base=$1
rm -rf aar-x
mkdir -p aar-x generated-sources/r classes test-classes/com/android/tools
res=()
for a in $(find aar -name '*.aar' | sort); do
  d=aar-x/$(echo "$a" | tr / _)
  mkdir -p "$d"
  (cd "$d" && jar xf "../../$a")
  case $a in aar/test/*) out=test-classes ;; *) out=classes ;; esac
  (cd "$out" && jar xf "../$d/classes.jar")
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
done
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$2" \
  -S "$base/src/main/res" "${res[@]}" -A "$base/src/main/assets" \
  --extra-packages android.support.v7.appcompat:android.support.compat:android.support.coordinatorlayout:android.support.customtabs \
  -J generated-sources/r -F resources.ap_
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' \
  "$base/src/main/AndroidManifest.xml" "$PWD/resources.ap_" > test-classes/com/android/tools/test_config.properties
