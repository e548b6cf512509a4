#!/usr/bin/env bash
# Build step run by Maven in generate-sources: unpacks the AAR libraries (classes onto target/classes, res patched
# for Debian's aapt v1), compiles the app's and the libraries' resources with aapt into target/resources.ap_,
# writes R for the app and for each library package, and tells Robolectric where the resources are.
set -eu -o pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/generated-sources/r $T/generated-sources/lib-r
mkdir -p $T/aars $T/classes $T/generated-sources/r $T/generated-sources/lib-r $T/r-txt $T/test-classes/com/android/tools

# 1. Unpack each AAR once; its classes and bundled jars go to target/classes.
libres=()
pkgs=()
for f in $T/aar-files/*.aar; do
    n=$(basename "$f" .aar)
    d=$T/aars/$n
    if [ ! -f "$d/.done" ]; then
        rm -rf "$d"; mkdir -p "$d"
        unzip -qo "$f" -d "$d"
        for j in "$d/classes.jar" "$d"/libs/*.jar; do
            [ -f "$j" ] || continue
            unzip -qo "$j" -x 'META-INF/*' -d $T/classes 2>/dev/null || [ $? -eq 11 ]
        done
        if [ -d "$d/res" ]; then
            # aapt v1 reads neither the <id> shorthand, nor android: attrs redeclared with a format,
            # nor forward @id references: rewrite them in this unpacked copy.
            find "$d/res" -path '*/values*/*.xml' -print0 | xargs -0 -r perl -pi -e \
                's{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g; s{<attr format="[^"]*" name="(android:[^"]+)"}{<attr name="$1"}g; s{<attr name="(android:[^"]+)" format="[^"]*"}{<attr name="$1"}g;'
            ids=$( (grep -rhoE '@\+id/[A-Za-z0-9_]+' "$d/res" || true) | sed 's/@+id\///' | sort -u)
            if [ -n "$ids" ]; then
                mkdir -p "$d/res/values"
                { echo '<?xml version="1.0" encoding="utf-8"?><resources>'
                  for i in $ids; do echo "<item type=\"id\" name=\"$i\"/>"; done
                  echo '</resources>'; } > "$d/res/values/aapt1-ids.xml"
            fi
        fi
        touch "$d/.done"
    fi
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then libres+=(-S "$d/res"); fi
    if [ -s "$d/R.txt" ]; then
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1):$d/R.txt")
    fi
done

# 2. aapt: the app's res first (first -S wins), then the libraries'.
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
app_res=()
[ -d src/main/res ] && app_res=(-S src/main/res)
aapt package -f -m --auto-add-overlay --custom-package com.wellatia.main \
    -M src/main/AndroidManifest.xml "${app_res[@]}" "${libres[@]}" "${assets[@]}" \
    -I $FW -J $T/generated-sources/r --output-text-symbols $T/r-txt -F $T/resources.ap_

# 3. Each library's R holds its own symbols (from its R.txt) with the values of the app's table. They are
#    compiled here, apart from the app's sources, where the checked-in androidx/cardview/R.java is left out.
for p in "${pkgs[@]}"; do
    pkg=${p%%:*}; rtxt=${p#*:}
    out=$T/generated-sources/lib-r/${pkg//.//}/R.java
    mkdir -p "$(dirname "$out")"
    awk -v pkg="$pkg" '
        FNR == NR { key = $2 " " $3; v = $4; for (i = 5; i <= NF; i++) v = v " " $i; val[key] = v; typ[key] = $1; next }
        { key = $2 " " $3; if (key in val && !(key in seen)) { seen[key] = 1; cls[$2] = cls[$2] "    public static " typ[key] " " $3 " = " val[key] ";\n" } }
        END { printf "package %s;\n\npublic final class R {\n", pkg
              for (c in cls) printf "  public static final class %s {\n%s  }\n", c, cls[c]
              print "}" }' $T/r-txt/R.txt "$rtxt" | sed -E 's/= \{ (.*) \};/= { \1 };/' > "$out"
done
find $T/generated-sources/lib-r -name R.java > $T/lib-r-files.txt
javac -nowarn -encoding UTF-8 -d $T/classes @$T/lib-r-files.txt

# 4. Robolectric reads the resources, the manifest and the R package from here.
cat > $T/test-classes/com/android/tools/test_config.properties <<CFG
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.wellatia.main
CFG

# 5. A hosts file for each test fork: the app's host names on 127.0.0.1N, where that fork's stand-in listens.
for n in 1 2 3; do sed "s/^127\.0\.0\.1 /127.0.0.1$n /" stubs/server/hosts > $T/hosts-$n; done

# 6. The stand-in server's key store and the trust store that points the JVM at it.
if [ -f stubs/server/make-certs.sh ] && [ ! -f $T/standin/truststore.p12 ]; then
    bash stubs/server/make-certs.sh $T/standin
fi
