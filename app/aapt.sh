#!/usr/bin/env bash
# Makes R for the app and every library with Debian's aapt v1, and the resources apk Robolectric loads
# (its test_config.properties goes onto the test class path).
set -euo pipefail
main=$1 aars=$2 target=$3
gen=$target/generated-sources/r
rm -rf "$gen" && mkdir -p "$gen" "$target/assets" "$target/test-classes/com/android/tools"
args=() packages=()
for dir in "$aars"/*/; do
  args+=(-S "$dir/res")
  packages+=("$(cat "$dir/package")")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk -S "$main/res" "${args[@]}" \
  --extra-packages "$extra" -J "$gen" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$main/AndroidManifest.xml
android_merged_assets=$target/assets
android_resource_apk=$target/resources.ap_
android_custom_package=com.mibetia.android.clicktocall
PROPS
