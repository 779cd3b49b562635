#!/usr/bin/env bash
# Android resources for the Maven build (called by exec-maven-plugin in generate-sources):
# unpacks each AAR of the class path (classes into target/classes or target/test-classes, res for aapt),
# links src/main/res with every AAR's res against Debian's API 29 framework-res.apk with aapt,
# writes R for the app, the extra packages and each AAR package, and Robolectric's test_config.properties.
# Usage: android-res.sh <target dir> <extra packages, colon-separated>
set -euo pipefail
shopt -s nullglob
target=$1
extra=${2:-}
base=$(cd "$(dirname "$0")" && pwd)
manifest=$base/src/main/AndroidManifest.xml
res=$base/src/main/res
assets=$base/src/main/assets
framework=/usr/share/android-framework-res/framework-res.apk
stamp=$target/android-res.stamp
gen=$target/generated-sources/r

inputs="$(cat "$target/aar.path" "$target/aar-test.path" 2>/dev/null) $extra $target $manifest"
if [ -f "$stamp" ] && [ "$(cat "$stamp")" = "$inputs" ] \
   && [ -z "$(find "$res" "$assets" "$manifest" "$0" -newer "$stamp" 2>/dev/null | head -1)" ]; then
  echo "android-res: up to date"
  exit 0
fi

rm -rf "$target/aar" "$gen"
mkdir -p "$target/aar" "$gen" "$target/classes" "$target/test-classes"

unpack() { # aar-list-file dest-classes
  local list=$1 dest=$2
  [ -f "$list" ] || return 0
  { tr ":" "\n" < "$list"; echo; } | while read -r aar; do
    [ -n "$aar" ] || continue
    local name dir
    name=$(basename "$aar" .aar)
    dir=$target/aar/$name
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$dest"
    for jar in "$dir"/libs/*.jar; do unzip -qo "$jar" -d "$dest"; done
    echo "$dir" >> "$target/aar/order"
  done
}
: > "$target/aar/order"
unpack "$target/aar.path" "$target/classes"
unpack "$target/aar-test.path" "$target/test-classes"
rm -f "$target/classes/META-INF/MANIFEST.MF" "$target/test-classes/META-INF/MANIFEST.MF"

# aapt 1 rejects a format on android: attributes inside declare-styleable
resdirs=()
while read -r dir; do
  if [ -d "$dir/res" ]; then
    for f in "$dir"/res/values*/*.xml; do
      sed -i -E 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g; s/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g' "$f"
    done
    resdirs+=(-S "$dir/res")
  fi
done < "$target/aar/order"

assetargs=()
[ -d "$assets" ] && assetargs=(-A "$assets")
extraargs=()
[ -n "$extra" ] && extraargs=(--extra-packages "$extra")

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$manifest" -S "$res" "${resdirs[@]}" "${assetargs[@]}" -I "$framework" \
  -J "$gen" "${extraargs[@]}" --output-text-symbols "$target" -F "$target/resources.ap_"

# one R for each AAR package, holding only that AAR's symbols with the final ids
while read -r dir; do
  [ -f "$dir/R.txt" ] && [ -s "$dir/R.txt" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] || continue
  out=$gen/$(echo "$pkg" | tr . /)/R.java
  [ -f "$out" ] && continue
  mkdir -p "$(dirname "$out")"
  awk -v pkg="$pkg" '
    FNR == NR { id[$2 " " $3] = substr($0, index($0, $4)); next }
    { key = $2 " " $3; if (key in id) want[$2] = want[$2] "    public static " ($1 == "int[]" ? "final int[] " : "final int ") $3 " = " id[key] ";\n"; else print "android-res: " pkg " lacks " key > "/dev/stderr" }
    END {
      print "package " pkg ";\n\npublic final class R {"
      for (t in want) print "  public static final class " t " {\n" want[t] "  }"
      print "}"
    }' "$target/R.txt" "$dir/R.txt" > "$out"
done < "$target/aar/order"

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$manifest
android_resource_apk=$target/resources.ap_
android_custom_package=com.jm.wind
PROPS

echo "$inputs" > "$stamp"
