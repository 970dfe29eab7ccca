#!/usr/bin/env bash
# Unpacks the AARs, then links src/main/res with the res/ of every unpacked AAR into R.java (the app's package and each
# library's) and into the resources apk that Robolectric loads. Usage: aapt.sh BUILD_DIR FRAMEWORK_RES_APK
set -e
out=$1; framework=$2; aar=$out/aar; top=$(cd "$(dirname "$0")/.." && pwd)
# Maven puts no AAR on a class path: unpack each one that dependency:copy left, for its classes.jar and res/
for f in "$aar"/*.aar; do
  [ -f "${f%.aar}/classes.jar" ] || (mkdir -p "${f%.aar}" && cd "${f%.aar}" && unzip -oq "$f")
done
# material-tap-target-prompt declares iconTint and iconTintMode at top level, as appcompat-v7 does with
# another format; aapt refuses both, so keep appcompat's, as the Android Gradle resource merger would.
sed -i -E '/^    <attr format="reference" name="iconTint"\/>/d; /^    <attr format="enum" name="iconTintMode">/,/^    <\/attr>/d' \
    "$aar"/material-tap-target-prompt-*/res/values/values.xml
args=(); packages=()
for lib in "$aar"/*/; do
  [ -d "$lib/res" ] && [ -n "$(ls -A "$lib/res")" ] && args+=(-S "$lib/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$lib/AndroidManifest.xml" | head -1)")
done
mkdir -p "$out/generated-sources/r" "$out/assets"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$top/src/main/AndroidManifest.xml" -S "$top/src/main/res" "${args[@]}" \
  -I "$framework" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J "$out/generated-sources/r" -F "$out/resources.ap_"
