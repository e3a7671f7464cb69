#!/usr/bin/env bash
# Unpacks each AAR that Maven copied, puts its classes on the class paths and makes R and the
# resource table with Debian's aapt (called by the build, generate-sources phase).
set -euo pipefail
base=$1; target=$2; framework=$3
aars=$target/aar; mkdir -p "$aars" "$target/classes" "$target/generated-sources/r"
res_args=(-S "$base/src/main/res"); pkgs=()
for f in "$target"/aar-files/*.aar; do
  name=$(basename "$f" .aar); dir=$aars/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"; unzip -qo "$f" -d "$dir"
    for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$target/classes" -x 'META-INF/*' || true; fi
    done
    # aapt v1 reads no <id name="x"/> in values
    if [ -d "$dir/res" ]; then
      grep -rl '<id name=' "$dir/res" | xargs -r sed -i 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g' || true
    fi
  fi
  # the support-* AARs are there for ARouter's classes; their resources clash with androidx's
  if [ -d "$dir/res" ] && [[ "$name" != support-* ]]; then
    res_args+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -J "$target/generated-sources/r" \
  -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" --extra-packages "$extra" \
  -I "$framework" -F "$target/resources.ap_"
