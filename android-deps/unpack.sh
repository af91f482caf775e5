#!/usr/bin/env bash
# Unpacks the AARs that copy-dependencies left in target/deps: classes.jar and libs/*.jar into target/classes
# (META-INF/*.kotlin_module kept, so the ktx extension functions resolve), each AAR's res/ and package name into
# target/aar/<name>/ for aapt, with the three edits aapt v1 needs. Plain jars other than Kotlin's own go into
# target/classes too. Robolectric's monitor and espresso-idling-resource go to target/test-only.
set -euo pipefail
target=$1
classes=$target/classes test_only=$target/test-only aars=$target/aar
rm -rf "$aars" "$test_only"
mkdir -p "$classes" "$test_only" "$aars"
tmp=$(mktemp -d)
trap 'rm -rf "$tmp"' EXIT
for file in "$target"/deps/*; do
  name=$(basename "$file")
  case "$name" in
    *.aar)
      name=${name%.aar}
      rm -rf "$tmp"/x && mkdir "$tmp"/x && unzip -q -o "$file" -d "$tmp"/x
      case "$name" in
        androidx.test*) dest=$test_only ;;
        *) dest=$classes ;;
      esac
      for jar in "$tmp"/x/classes.jar "$tmp"/x/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$dest" -x 'META-INF/MANIFEST.MF'
      done
      if [ "$dest" = "$classes" ] && [ -d "$tmp"/x/res ] && [ -n "$(ls -A "$tmp"/x/res)" ]; then
        mkdir -p "$aars/$name"
        cp -r "$tmp"/x/res "$aars/$name/res"
        sed -n 's/.*package="\([^"]*\)".*/\1/p' "$tmp"/x/AndroidManifest.xml | head -1 > "$aars/$name/package"
        find "$aars/$name/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
          -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
          -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
        find "$aars/$name/res" -name '*.xml' ! -path '*/values*' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
      fi
      ;;
    org.jetbrains.*) ;;
    *.jar) unzip -q -o "$file" -d "$classes" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' 'META-INF/versions/*' ;;
  esac
done
