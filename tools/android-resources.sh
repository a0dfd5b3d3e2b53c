#!/usr/bin/env bash
# Build step (generate-sources): puts every AAR's classes on the class path, compiles the app's and
# the libraries' resources with Debian's aapt into the package Robolectric reads and writes R for the
# app and for each library package.
# Usage: android-resources.sh <basedir> <target dir> <app package>
set -euo pipefail
base=$1; target=$2; pkg=$3
framework=/usr/share/android-framework-res/framework-res.apk
aars="$target/aars"; classes="$target/classes"; rdir="$target/generated-sources/r"
mkdir -p "$aars" "$classes" "$rdir" "$target/merged-assets"

# 1. AARs: unzip each once; classes and libs onto target/classes.
resdirs=()
for aar in $(tr ':' ' ' < "$target/aars.txt"); do
  name=$(basename "$aar" .aar)
  dir="$aars/$name"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -d "$classes"; fi
    done
    if [ -d "$dir/res" ]; then
      # Rewrites so that aapt v1 against the API 29 framework accepts aapt2-era library resources.
      find "$dir/res" -maxdepth 1 -type d -name '*-v3[0-9]*' -exec rm -rf {} +
      macros=$(mktemp)
      grep -rhoE '<macro name="[^"]+">[^<]*</macro>' "$dir/res" 2>/dev/null \
        | sed -E 's|<macro name="([^"]+)">([^<]*)</macro>|s#@macro/\1([^A-Za-z0-9_])#\2\\1#g|' > "$macros" || true
      find "$dir/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
        -e 's#<id name="([^"]+)"\s*/>#<item name="\1" type="id"/>#g' \
        -e 's#<dimen name="([^"]+)">([0-9.]+%)</dimen>#<item name="\1" type="dimen">\2</item>#g' \
        -e 's#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#g' \
        -e '/<macro name=/d'
      if [ -s "$macros" ]; then find "$dir/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E -f "$macros"; fi
      rm -f "$macros"
      find "$dir/res" -path '*/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
    fi
  fi
  if [ -d "$dir/res" ]; then resdirs+=("$dir/res"); fi
  if [ -d "$dir/assets" ]; then cp -r "$dir/assets/." "$target/merged-assets/"; fi
done
rm -rf "$classes/module-info.class" "$classes/META-INF/versions" "$classes/META-INF/MANIFEST.MF"
if [ -d "$base/src/main/assets" ]; then cp -r "$base/src/main/assets/." "$target/merged-assets/"; fi

# 2. aapt: app resources first so they win, then the libraries'.
args=()
for d in $(printf '%s\n' "${resdirs[@]}" | sort); do args+=(-S "$d"); done
rm -rf "$rdir"; mkdir -p "$rdir"
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${args[@]}" \
  -A "$target/merged-assets" -I "$framework" -J "$rdir" -F "$target/resources.ap_"
rfile="$rdir/${pkg//.//}/R.java"
sed -i 's/public static final class /public static class /' "$rfile"

# 3. R for each library package whose code reads its own R: its nested types extend the app's.
types=$(grep -oE 'public static class [a-z_]+' "$rfile" | awk '{print $4}')
for dir in "$aars"/*/; do
  [ -s "$dir/R.txt" ] || continue
  lib=$(grep -oE 'package="[^"]+"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$lib" ] && [ "$lib" != "$pkg" ] || continue
  out="$rdir/${lib//.//}"; mkdir -p "$out"
  { echo "package $lib;"; echo "public final class R { private R() {}"
    for t in $types; do echo "  public static class $t extends $pkg.R.$t {}"; done; echo "}"; } > "$out/R.java"
done
