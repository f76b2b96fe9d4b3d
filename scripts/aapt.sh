#!/usr/bin/env bash
# Build step (exec-maven-plugin, generate-sources): Maven puts no AAR on a class path and Debian's
# aapt 1 is what makes R here. This unpacks each AAR's classes into target/classes, copies its res/
# with the few rewrites aapt 1 (framework API 29) needs, and runs one aapt that writes R for the app
# and every library plus the binary resource table (target/resources.ap_) that Robolectric loads.
set -euo pipefail
target=$1; framework=$2
base=$(cd "$target/.." && pwd)
aars="$target/aars"; work="$target/aar-res"; gen="$target/generated-sources/r"
stamp="$target/aar.stamp"
if [ ! -f "$stamp" ] || [ -n "$(find "$aars" -newer "$stamp" -name '*.aar')" ]; then
  rm -rf "$work"; mkdir -p "$work" "$target/classes"
  for aar in "$aars"/*.aar; do
    name=$(basename "$aar" .aar); dir="$work/$name"; mkdir -p "$dir"
    unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' 'res/*' AndroidManifest.xml -d "$dir" 2>/dev/null || true
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -x "META-INF/*" -d "$target/classes" >/dev/null
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1 > "$dir/package"
      # (a) <id name=".."/> -> <item type="id" ../>, (c) no format on android: attrs,
      # (d) attributes newer than API 29 keep their R field under a plain name
      find "$dir/res" -path '*/values*' -name '*.xml' -exec perl -0pi -e '
        s/<id\s+name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g;
        s/<id\s+name="([^"]+)"\s*>\s*<\/id>/<item type="id" name="$1"\/>/g;
        s/<attr\s+format="[^"]*"\s+name="(android:[^"]+)"/<attr name="$1"/g;
        s/<attr\s+name="(android:[^"]+)"\s+format="[^"]*"/<attr name="$1"/g;
        s/<attr\s+name="android:lStar"\s*\/>/<attr name="android_lStar" format="float"\/>/g;
        s/<item\s+name="android:lStar">[^<]*<\/item>//g;' {} +
      # (b) "@id/ -> "@+id/ outside values; drop android:lStar uses
      find "$dir/res" -name '*.xml' ! -path '*/values*' -exec perl -pi -e 's/"\@id\//"\@+id\//g; s/\s+android:lStar="[^"]*"//g' {} +
    fi
  done
  touch "$stamp"
fi
args=(); pkgs=()
for dir in "$work"/*/; do
  if [ -f "$dir/package" ]; then args+=(-S "$dir/res"); pkgs+=("$(cat "$dir/package")"); fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx 'com.draromex.rencaiwang' | paste -sd: -)
rm -rf "$gen"; mkdir -p "$gen"
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  -J "$gen" -F "$target/resources.ap_" -S "$base/src/main/res" ${LEAD_EXTRA_RES:+-S $LEAD_EXTRA_RES} "${args[@]}" --extra-packages "$extra"
