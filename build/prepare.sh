#!/usr/bin/env bash
# Runs at generate-sources (pom.xml): unpacks the AARs, packages the resources with aapt and makes the
# R classes, writes Robolectric's test_config.properties, and links the sources that the build
# compiles (src/main/java less build/excluded.txt, plus stubs/java) into target/src-included.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
mkdir -p $T/aar $T/classes $T/generated-sources/r
[ -s $T/framework-attrs.txt ] || aapt dump resources "$FRAMEWORK" | \
  sed -n 's|.*spec resource 0x0101[0-9a-f]* android:attr/\([A-Za-z0-9_]*\).*|\1|p' | sort -u > $T/framework-attrs.txt

# 1. AARs: classes (and bundled libs) into target/classes, res kept per library for aapt.
for dir in $T/aar/*/; do
  [ -f "$T/aar-files/$(basename "$dir").aar" ] || rm -rf "$dir"
done
for aar in $T/aar-files/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  if [ ! -f "$dir/.done" ] || [ ! -f "$dir/files.list" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d $T/classes && { unzip -Z1 "$jar" | grep -v '/$' || true; } >> "$dir/files.list"
    done
    touch "$dir/files.list"
    python3 build/filter-aar-res.py "$dir" $T/framework-attrs.txt
    touch "$dir/.done"
  fi
done

# 2. Resources: the app's res first (it wins), then each library's; R for every package that reads R.
res_args=(-S src/main/res)
packages=(com.telnorio.hazer.core ir.beltetra.android.sdk com.obvaria.chuckmqtt)
for dir in $T/aar/*/; do
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res_args+=(-S "$dir/res")
  if [ -f "$dir/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ -d "$dir/res" ] && packages+=("$p")
  fi
done
mkdir -p $T/assets
[ -d src/main/assets ] && cp -r src/main/assets/. $T/assets/
rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res_args[@]}" -A $T/assets -I "$FRAMEWORK" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J $T/generated-sources/r -F $T/resources.ap_
mkdir -p $T/classes/com/android/tools
cat > $T/classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_merged_assets=$PWD/$T/assets
android_custom_package=com.telnorio.hazer
PROPS

# 3. The sources the build compiles.
rm -rf $T/src-included
cp -al src/main/java $T/src-included
[ -d stubs/java ] && cp -al stubs/java/. $T/src-included/
sed -e 's/#.*//' -e 's/[[:space:]]*$//' build/excluded.txt | while read -r entry; do
  if [ -n "$entry" ]; then rm -rf "$T/src-included/$entry"; fi
done
find $T/src-included -type d -empty -delete

# 4. kapt reads the same, less the first commit's generated Dagger/Hilt Java, which the processors write
# again (the two would clash there): it is held aside, and build/drop-regenerated.sh puts it back in place
# of the processors' copies.
rm -rf $T/src-held
(cd $T/src-included && find . \( -name '*_Factory.java' -o -name '*_MembersInjector.java' \
  -o -name '*_HiltModules*.java' -o -name '*_GeneratedInjector.java' \
  -o -name 'App_HiltComponents.java' -o -name 'App_ComponentTreeDeps.java' \) -print) | while read -r f; do
  mkdir -p "$(dirname "$T/src-held/$f")"
  mv "$T/src-included/$f" "$T/src-held/$f"
done

# 5. Hilt marks a processed root with a class in target/classes; a build that finds one from an earlier build
# skips generating the component tree and Dagger's component. kapt writes them, and its sources, afresh each build.
rm -rf $T/classes/dagger/hilt/internal/processedrootsentinel/codegen $T/generated-sources/kapt $T/kaptStubs
