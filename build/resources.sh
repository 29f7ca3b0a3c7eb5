#!/usr/bin/env bash
# Build step (generate-sources, called by pom.xml with the JDK's home as $1):
#  0. unpacks the AARs that maven-dependency-plugin copied to target/aars (classes.jar, res/) and
#     jetifies their classes (build/jetify.py);
#  1. aapt (Debian's v1) compiles src/main/res with the unpacked AARs' res into the R classes of the app,
#     of its two extra packages and of every AAR package with resources, and into target/app.ap_,
#     the binary resource package that Robolectric loads (com/android/tools/test_config.properties);
#  2. gcc builds each native stand-in stubs/native/<name>.c into target/native/lib<name>.so.
set -euo pipefail
cd "$(dirname "$0")/.."
JAVA_HOME_DIR=${1:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/generated-sources/r $T/native $T/test-classes/com/android/tools

for f in $T/aars/*.aar; do
  d=$T/aar/$(basename "$f" .aar)
  if [ ! "$d/classes.jar" -nt "$f" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$f" -d "$d"
    python3 build/jetify.py "$d/classes.jar"
  fi
done
touch $T/aar/unpacked

packages=com.special.integration:com.special.synthesize:com.bytedance.android.openliveplugin:com.bytedance.tools
res_args=(-S src/main/res)
for aar in $T/aar/*/; do
  # material's res needs a newer aapt; no layout here uses it
  [ "$(basename "$aar")" != material ] || continue
  [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ] || continue
  # aapt v1 does not read <id name="x"/> in values files
  find "$aar/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} +
  res_args+=(-S "$aar/res")
  packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
done

aapt package -f -m --auto-add-overlay --extra-packages "$packages" \
  -M src/main/AndroidManifest.xml "${res_args[@]}" -I $FRAMEWORK \
  -J $T/generated-sources/r -F $T/app.ap_
# the assets go in as they are: aapt v1 refuses file names outside ASCII (用户协议base.html)
python3 - $T/app.ap_ <<'PY'
import os, sys, zipfile
with zipfile.ZipFile(sys.argv[1], 'a') as apk:
    for root, _, files in os.walk('src/main/assets'):
        for name in files:
            path = os.path.join(root, name)
            apk.write(path, 'assets/' + os.path.relpath(path, 'src/main/assets'))
PY

cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$PWD/$T/app.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.elretec.hudiexy
EOF

for c in stubs/native/*.c; do
  [ -e "$c" ] || continue
  gcc -shared -fPIC -O2 -I"$JAVA_HOME_DIR/include" -I"$JAVA_HOME_DIR/include/linux" \
    -o "$T/native/lib$(basename "$c" .c).so" "$c"
done
