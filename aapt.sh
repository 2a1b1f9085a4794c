#!/bin/bash
# Android resources and AAR classes for a Maven build with no Gradle and no Android SDK.
# Needs Debian's aapt (v1) and framework-res: apt-get install -y aapt android-framework-res
# exec-maven-plugin runs it in generate-sources, after maven-dependency-plugin has copied
# every AAR dependency to target/aar/. It
#  1. unzips each AAR, and its classes.jar (and libs/*.jar) into target/classes, so that
#     kotlinc, javac and surefire see them (Maven puts no AAR on a class path),
#  2. copies src/main/res to target/app-res and, there and in each AAR's res, rewrites what
#     only aapt2 accepts into what aapt v1 accepts,
#  3. runs aapt: the app's R.java and R.txt, and the binary resource apk target/resources.ap_
#     (assets of the app and of the AARs included),
#  4. writes an R.java for each AAR package (but one whose R.java src/main/java holds), holding the symbols of that AAR's R.txt with the
#     app's final ids, as Gradle does (aapt's --extra-packages would copy the whole app R,
#     ~40k lines, into every package: 10 s more of javac),
#  5. writes com/android/tools/test_config.properties, which points Robolectric at them.
set -euo pipefail
cd "$(dirname "$0")"
T=target
MIN_SDK=21
TARGET_SDK=30
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk   # API 29 on Debian 12
command -v aapt >/dev/null && [ -f $FRAMEWORK ] ||
  { echo "aapt.sh: run  apt-get install -y aapt android-framework-res" >&2; exit 1; }
manifest_package() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }

# aapt2 -> aapt v1, in place, in one res directory
to_aapt1() {
  local r=$1 d n q f names=()
  # <id name="x"/> is aapt2-only; format= on an android: attr in a styleable redefines it
  find "$r" -path '*/values*' -name '*.xml' -exec sed -i \
    -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
  # aapt v1 rejects "@id/x" before the "@+id/x" that declares it further down the file
  find "$r" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
  # aapt v1 has no res/navigation: graphs move to res/xml, R.navigation.x stays as an alias
  for d in "$r"/navigation*/; do
    [ -d "$d" ] || continue
    d=${d%/}; q=${d##*/navigation}
    mkdir -p "$r/xml$q"
    for f in "$d"/*.xml; do n=$(basename "$f" .xml); mv "$f" "$r/xml$q/$n.xml"; names+=("$n"); done
    rmdir "$d"
  done
  if [ ${#names[@]} -gt 0 ]; then
    mkdir -p "$r/values"
    { echo '<resources>'
      printf '%s\n' "${names[@]}" | sort -u | sed 's#.*#  <item type="navigation" name="&">@xml/&</item>#'
      echo '</resources>'; } > "$r/values/aapt1_navigation.xml"
  fi
}

mkdir -p $T/classes $T/test-classes/com/android/tools
rm -rf $T/r-txt $T/app-res && mkdir -p $T/r-txt/libs
cp -r src/main/res $T/app-res && to_aapt1 $T/app-res
res=(-S $T/app-res) assets=()
if [ -d src/main/assets ]; then assets=(-A src/main/assets); fi
for aar in $T/aar/*.aar; do
  d=${aar%.aar}
  rm -rf "$d" && unzip -qo "$aar" -d "$d"
  for jar in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d $T/classes; fi
  done
  if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then to_aapt1 "$d/res"; res+=(-S "$d/res"); fi
  if [ -n "$(ls -A "$d/assets" 2>/dev/null)" ]; then assets+=(-A "$d/assets"); fi
  if [ -s "$d/R.txt" ]; then cat "$d/R.txt" >> "$T/r-txt/libs/$(manifest_package "$d/AndroidManifest.xml")"; fi
done

rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" \
  -I $FRAMEWORK --min-sdk-version $MIN_SDK --target-sdk-version $TARGET_SDK \
  -J $T/generated-sources/r --output-text-symbols $T/r-txt -F $T/resources.ap_

for lib in $T/r-txt/libs/*; do
  pkg=${lib##*/}
  # a library R that the sources already hold (androidx.cardview) is not written twice
  if [ -f "src/main/java/${pkg//.//}/R.java" ]; then continue; fi
  mkdir -p "$T/generated-sources/r/${pkg//.//}"
  awk -v pkg="$pkg" '
    NR == FNR { k = $2 " " $3; kind[k] = $1; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[k] = v; next }
    ($2 " " $3) in val && !seen[$2 " " $3]++ {
      if (!($2 in body)) order[n++] = $2
      body[$2] = body[$2] "    public static final " kind[$2 " " $3] " " $3 " = " val[$2 " " $3] ";\n"
    }
    END {
      print "package " pkg ";\n\npublic final class R {"
      for (i = 0; i < n; i++) printf "  public static final class %s {\n%s  }\n", order[i], body[order[i]]
      print "}"
    }' $T/r-txt/R.txt "$lib" > "$T/generated-sources/r/${pkg//.//}/R.java"
done

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$(manifest_package src/main/AndroidManifest.xml)
PROPS
