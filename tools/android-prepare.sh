#!/usr/bin/env bash
# Build step (generate-sources): javac cannot read an .aar, so each AAR that
# copy-dependencies put in target/aars is unpacked: its classes.jar goes into
# target/classes, its res/ goes to aapt. aapt then writes R for the app and for
# every AAR package, and the resource package (.ap_) that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
APP=com.fenrozo.tomato.sport
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r $T/aars-unpacked

unpack() { # aar-dir classes-dir
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    dir=$T/aars-unpacked/$(basename "$aar" .aar)
    if [ ! -d "$dir" ]; then
      mkdir -p "$dir"
      unzip -qo "$aar" -d "$dir"
    fi
    if [ -f "$dir/classes.jar" ]; then
      unzip -qo "$dir/classes.jar" -d "$2"
    fi
  done
}
unpack $T/aars $T/classes
unpack $T/test-aars $T/test-classes

RES_ARGS=(-S src/main/res)
[ -d src/main/assets ] && RES_ARGS+=(-A src/main/assets)
PACKAGES=()
for aar in $T/aars/*.aar; do
  dir=$T/aars-unpacked/$(basename "$aar" .aar)
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    RES_ARGS+=(-S "$dir/res")
    PACKAGES+=("$pkg")
  fi
done
EXTRA=$(IFS=:; echo "${PACKAGES[*]}")

aapt package -f -m --auto-add-overlay \
  -J $T/generated-sources/r \
  -M src/main/AndroidManifest.xml \
  "${RES_ARGS[@]}" \
  ${EXTRA:+--extra-packages "$EXTRA"} \
  -I "$FRAMEWORK" \
  -F $T/app.ap_

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$(pwd)/$T/app.ap_
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_custom_package=$APP
PROPS
