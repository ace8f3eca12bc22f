#!/bin/sh
# Unpacks each aar into target/aar/<name>/, puts its classes on the class path (target/classes),
# then has aapt make R for the app and every library and the resource apk that Robolectric reads.
set -e
fw="$1"
t=target
mkdir -p $t/classes $t/generated-sources/r $t/test-classes/com/android/tools
res="" pkgs=""
for a in $t/aar/*.aar; do
  d=${a%.aar}
  [ -d "$d" ] || { mkdir -p "$d" && unzip -qo "$a" -d "$d"; }
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d $t/classes -x 'META-INF/*' 2>/dev/null || true; fi
  [ -d "$d/res" ] && res="$res -S $d/res"
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  pkgs="$pkgs:$p"
done
assets=""
[ -d src/main/assets ] && assets="-A src/main/assets"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res $assets \
  -I "$fw" --extra-packages "${pkgs#:}" -J $t/generated-sources/r -F $t/resources.ap_
here=$(pwd)
{
  echo "android_merged_manifest=$here/src/main/AndroidManifest.xml"
  echo "android_resource_apk=$here/$t/resources.ap_"
  if [ -d src/main/assets ]; then echo "android_merged_assets=$here/src/main/assets"; fi
} > $t/test-classes/com/android/tools/test_config.properties
