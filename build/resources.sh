#!/bin/bash
# Android resources without Gradle: unpacks the AARs that Maven copied to target/aars, puts their
# classes into target/classes (target/test-classes for test AARs), rewrites their resources so that
# Debian's aapt 1 reads them, and builds target/resources.ap_ and the libraries' R classes.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
# Packages whose R class is one of the project's own files: aapt must not write them again.
OWN_R="com.brilavia.paramedical androidx.navigation.common androidx.lifecycle.ktx androidx.lifecycle.viewmodel.ktx androidx.savedstate.ktx"

rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/test-classes" "$T/generated-sources/r"
packages=()
resdirs=()
for aar in "$T"/aars/main/*.aar "$T"/aars/test/*.aar; do
  [ -f "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dir="$T/aar/$name"
  unzip -q -o "$aar" -d "$dir"
  if ! grep -qE 'package="(android\.support|androidx\.|com\.google\.android\.material)' "$dir/AndroidManifest.xml" \
      && [ "$(unzip -p "$dir/classes.jar" | grep -ac 'android/support/v')" != 0 ]; then
    mkdir -p "$T/aars/jetified"
    java -cp "$(echo "$T"/jetifier/*.jar | tr ' ' ':')" build/Jetify.java "$aar" "$T/aars/jetified/$name.aar" 2>/dev/null
    rm -rf "$dir"
    unzip -q -o "$T/aars/jetified/$name.aar" -d "$dir"
  fi
  out="$T/classes"
  case "$aar" in */aars/test/*) out="$T/test-classes" ;; esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qq -o "$jar" -d "$out" -x "META-INF/*" module-info.class 2>/dev/null
  done
  case "$aar" in */aars/test/*) continue ;; esac
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  case " $OWN_R " in *" $pkg "*) ;; *) packages+=("$pkg") ;; esac
  if [ -d "$dir/res" ]; then
    # Folders for API 30 and above name framework resources newer than Debian's framework-res.apk.
    find "$dir/res" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])' \
      -exec rm -rf {} +
    find "$dir/res" -name '*.xml' -path '*/values*' -print0 | xargs -0 -r perl -0pi -e '
      s/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g;
      s/<attr format="[^"]*" name="(android:[^"]+)"/<attr name="$1"/g;
      s/<attr name="(android:[^"]+)" format="[^"]*"/<attr name="$1"/g;
      s/<attr name="android:lStar"\s*\/>/<attr name="android_lStar" format="float"\/>/g;
      s/<dimen name="([^"]+)">([^<]*%)<\/dimen>/<item name="$1" type="dimen" format="fraction">$2<\/item>/g;'
    find "$dir/res" -name '*.xml' -path '*/layout*' -print0 | xargs -0 -r perl -pi -e 's/"\@id\//"\@+id\//g'
    resdirs+=(-S "$dir/res")
  fi
done

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(IFS=:; echo "${packages[*]}" | tr ' ' ':')
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" \
  "${assets[@]}" -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/resources.ap_" \
  --extra-packages "$extra"
