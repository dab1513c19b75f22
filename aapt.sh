#!/usr/bin/env bash
# Unpacks the AARs that Maven copied: each one's classes into the class output, and its res for aapt,
# which then builds the R classes and the resource apk that Robolectric loads.
# Arguments: the AAR folder, the class output, the R sources folder, the resource apk.
set -euo pipefail
aars=$1 classes=$2 r=$3 apk=$4
unpacked=$(dirname "$aars")/aar
rm -rf "$unpacked" "$r"
mkdir -p "$unpacked" "$classes" "$r"
res=() packages=()
for aar in "$aars"/*.aar; do
  dir=$unpacked/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$classes"
  if [ -d "$dir/res" ]; then
    res+=(-S "$dir/res")
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")
    # androidx.core's R is kept in src/main/java.
    [ "$package" = androidx.core ] || packages+=("$package")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$r" -F "$apk" --extra-packages "$extra"
