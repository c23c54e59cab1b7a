#!/usr/bin/env bash
# Compiles Android resources with Debian's aapt (v1):
#  - R.java for the app package and, via --extra-packages, for every AAR package that has resources
#  - a resources APK (.ap_) that Robolectric loads (test_config.properties: android_resource_apk)
# Usage: aapt-package.sh <manifest> <app-res-dir> <unpacked-aar-dir> <gen-dir> <out.ap_>
set -euo pipefail
manifest=$1; app_res=$2; aar_dir=$3; gen_dir=$4; out_apk=$5
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

# work on a copy of the app's res too: the normalisation below also fixes aapt2-only habits in app layouts
work_res="$(dirname "$out_apk")/app-res"
rm -rf "$work_res"; mkdir -p "$work_res"; cp -r "$app_res"/. "$work_res"/

res_args=(); pkgs=(ru.selritor.nopaginate)
for d in "$aar_dir"/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
    [ -n "$pkg" ] && pkgs+=("$pkg")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -s -d:)

# aapt (v1) rejects some aapt2-era constructs found in AARs; normalise the exploded copies in place:
#  <id name="x"/>                          -> <item type="id" name="x"/>
#  <attr format="..." name="android:x"/>   -> <attr name="android:x"/>   (inside declare-styleable)
#  "@id/x" used before its "@+id/x" in a library layout -> "@+id/x"
find "$work_res" "$aar_dir"/*/res -path '*/values*' -name '*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
find "$work_res" "$aar_dir"/*/res -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +

rm -rf "$gen_dir"; mkdir -p "$gen_dir" "$(dirname "$out_apk")"
# the AARs' assets (e.g. threetenabp's time-zone data) go into the same APK
assets="$(dirname "$out_apk")/assets"; rm -rf "$assets"; mkdir -p "$assets"
for d in "$aar_dir"/*/assets; do if [ -d "$d" ]; then cp -r "$d"/. "$assets"/; fi; done
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$manifest" -S "$work_res" "${res_args[@]}" -A "$assets" \
  -I "$FRAMEWORK_RES" \
  -J "$gen_dir" --extra-packages "$extra" \
  -F "$out_apk"
