#!/usr/bin/env bash
# Build step: unpacks the AARs that Maven copied (classes into target/classes or
# target/test-classes, resources beside them) and makes R with Debian's aapt.
set -euo pipefail
target=$1 framework=$2
base=$(cd "$(dirname "$0")/.." && pwd)
out=$target/generated-sources/r
mkdir -p "$out" "$target/classes" "$target/test-classes" "$target/aar/unpacked"
res_args=() packages=()
for scope in main test; do
  [ -d "$target/aar/$scope" ] || continue
  for aar in "$target/aar/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir=$target/aar/unpacked/$name
    [ "$scope" = test ] && [ -e "$target/aar/main/$name.aar" ] && continue
    [ -d "$dir" ] || { mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"; }
    classes=$target/classes; [ "$scope" = test ] && classes=$target/test-classes
    # A marker per AAR, so that classes come back after their folder alone was cleaned.
    if [ -f "$dir/classes.jar" ] && [ ! -f "$classes/META-INF/aar/$name" ]; then
      unzip -qo "$dir/classes.jar" -d "$classes" && mkdir -p "$classes/META-INF/aar" && touch "$classes/META-INF/aar/$name"
    fi
    # aapt1 rejects <id name="x"/> in values files, and Debian's framework-res lacks android:lStar.
    [ -d "$dir/res" ] && find "$dir/res" -name '*.xml' -path '*values*' \
      -exec sed -i -E -e 's#<id name="([^"]*)"( */>|>[^<]*</id>)#<item type="id" name="\1"/>#g' \
      -e 's#<attr name="android:lStar" */>#<attr name="android_lStar" format="float"/>#g' {} +
    if [ "$scope" = main ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      res_args+=(-S "$dir/res")
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
      [ -n "$pkg" ] && packages+=("$pkg")
    fi
  done
done
extra=()
[ ${#packages[@]} -gt 0 ] && extra=(--extra-packages "$(IFS=:; echo "${packages[*]}")")
aapt package -f -m --auto-add-overlay -J "$out" -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res_args[@]}" -I "$framework" -F "$target/resources.ap_" "${extra[@]}"
