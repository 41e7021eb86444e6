#!/usr/bin/env bash
# Unpacks the aar dependencies and compiles the Android resources with Debian's aapt (v1):
#   - each compile-scope aar's classes.jar (and libs/*.jar) into target/classes,
#     each test-only aar's classes.jar into target/test-classes;
#   - R.java for the app and every aar package into target/generated-sources/r;
#   - the resource apk that Robolectric loads: target/android/resources.ap_.
# Usage: android-res.sh <basedir> <target>
set -euo pipefail
base=$1; target=$2
aars=$target/aars
framework=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework missing: apt-get install -y android-framework-res" >&2; exit 1; }

rm -rf "$aars" "$target/generated-sources/r"
mkdir -p "$aars" "$target/classes" "$target/test-classes" "$target/generated-sources/r" "$target/android"

unpack() { # <aar> <dir>
    mkdir -p "$2"
    if command -v unzip >/dev/null; then unzip -q -o "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
}
classes_into() { # <aar dir> <classes dir>
    local jar
    for jar in "$1/classes.jar" "$1"/libs/*.jar; do
        [ -f "$jar" ] || continue
        if command -v unzip >/dev/null; then unzip -q -o "$jar" -d "$2"; else (cd "$2" && jar xf "$jar"); fi
    done
}

main_names=()
for aar in "$target"/aar-files/main/*.aar; do
    [ -f "$aar" ] || continue
    name=$(basename "$aar" .aar)
    main_names+=("$name")
    unpack "$aar" "$aars/$name"
    classes_into "$aars/$name" "$target/classes"
done
for aar in "$target"/aar-files/test/*.aar; do
    [ -f "$aar" ] || continue
    name=$(basename "$aar" .aar)
    [ -d "$aars/$name" ] && continue
    unpack "$aar" "$aars/test-$name"
    classes_into "$aars/test-$name" "$target/test-classes"
done

res_args=(-S "$base/src/main/res")
packages=()
for name in "${main_names[@]}"; do
    dir=$aars/$name
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
    if [ -s "$dir/R.txt" ]; then
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
        # androidx.cardview.R is kept by hand in src/main/java with pinned ids (res/values/public.xml).
        [ -n "$pkg" ] && [ "$pkg" != androidx.cardview ] && packages+=("$pkg")
    fi
done
asset_args=()
[ -d "$base/src/main/assets" ] && asset_args=(-A "$base/src/main/assets")
extra=$(IFS=:; echo "${packages[*]}")

aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" "${asset_args[@]}" \
    -I "$framework" ${extra:+--extra-packages "$extra"} \
    -J "$target/generated-sources/r" -F "$target/android/resources.ap_"
