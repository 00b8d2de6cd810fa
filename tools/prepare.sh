#!/usr/bin/env bash
# Build step run by Maven (generate-sources): lays out the sources of the build, unpacks the AARs
# and runs Debian's aapt over the app's and the libraries' resources.
#  - target/src: src/main/java less the files named in pending.txt
#  - target/room-src: the Room files among them, moved there for kapt
#  - target/classes: each AAR's classes.jar (and libs/*.jar), so that they are on the class path
#  - target/generated-sources/r: R.java for the app and for the packages whose R the code imports
#  - target/resources.ap_ and test_config.properties: the linked resources that Robolectric reads
#  - target/kt-src: what the Kotlin compile and kapt read (links to the above), empty where no Kotlin
#    file and no R changed since the last compile, so that a build with nothing changed compiles nothing
# Run with --compiled after a successful compile (process-classes): records what was compiled.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
if [ "${1:-}" = --compiled ]; then
  [ -f $T/kt-state.new ] && mv $T/kt-state.new $T/kt-state.done
  rm -f $T/r-changed
  exit 0
fi
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

# 1. sources
rm -rf $T/src && mkdir -p $T/src
( cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | LC_ALL=C sort ) > $T/all-sources.txt
if [ -f pending.txt ]; then
  LC_ALL=C sort -u pending.txt | LC_ALL=C comm -23 $T/all-sources.txt - > $T/build-sources.txt
else
  cp $T/all-sources.txt $T/build-sources.txt
fi
tar -C src/main/java -cf - -T $T/build-sources.txt | tar -C $T/src -xf -
# target/room-src: the Kotlin files of the build that declare Room's databases, DAOs and entities,
# moved there: kapt reads them alone (Room's processor, pom.xml kapt-room), the compiles read both
rm -rf $T/room-src && mkdir -p $T/room-src
( cd $T/src && grep -rlE '^import androidx\.room\.(Database|Dao|Entity)$' --include='*.kt' . || true ) > $T/room-sources.txt
tar -C $T/src -cf - -T $T/room-sources.txt | tar -C $T/room-src -xf -
( cd $T/src && xargs -r rm -f < ../room-sources.txt )

# 2. AARs
mkdir -p $T/aar $T/classes
res_dirs=()
lib_pkgs=()
for aar in $T/aars/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qq -o "$jar" -d $T/classes -x 'META-INF/*' 2>/dev/null; unzip -qq -o "$jar" 'META-INF/*.kotlin_module' -d $T/classes 2>/dev/null || true; fi
    done
    # aapt 1 knows <item type="id"> only, not the <id> tag of newer AARs
    find "$dir" -path '*/res/values*' -name '*.xml' -exec \
      sed -i 's|<id name="\([^"]*\)"[[:space:]]*/>|<item type="id" name="\1"/>|g' {} +
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_dirs+=(-S "$dir/res")
    # a library's R is made unless the first commit or stubs/ holds it
    p=${pkg//.//}
    if [ -n "$pkg" ] && [ ! -f "src/main/java/$p/R.java" ] && [ ! -f "stubs/$p/R.java" ]; then
      lib_pkgs+=("$pkg")
    fi
  fi
done

# 3. resources: R for the app (com.belrinor.singpal), com.tencent.karaoke and the libraries
extra=com.tencent.karaoke
for p in "${lib_pkgs[@]}"; do extra="$extra:$p"; done
assets=""; [ -d src/main/assets ] && assets="-A src/main/assets"
rm -rf $T/r-new && mkdir -p $T/r-new $T/generated-sources/r
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_dirs[@]}" $assets \
  -I "$FRAMEWORK" -J $T/r-new -F $T/resources.ap_ \
  --extra-packages "$extra"
# R is written only where its content changed, so an unchanged R keeps its time and isn't compiled
# again; where it changed, its ids are inlined in the classes that read them: every Java source is
# compiled again (the Kotlin compile runs whole, below)
# (until a compile succeeds: target/r-changed)
if ! diff -r -q $T/r-new $T/generated-sources/r >/dev/null 2>&1; then
  rm -rf $T/generated-sources/r && mv $T/r-new $T/generated-sources/r
  touch $T/r-changed
else
  rm -rf $T/r-new
fi
# (the tests read R's ids too: their classes are made again)
[ ! -f $T/r-changed ] || { find $T/src -name '*.java' -exec touch {} +; rm -rf $T/test-classes; }

# 4. where Robolectric finds them
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.belrinor.singpal
PROPS

# 5. target/kt-src: the Kotlin compile's and kapt's sources, or nothing where no source (nor R)
#    changed since the last successful compile (Kotlin reads the Java sources too: a changed Java
#    member must reach its Kotlin callers; the Java compile takes only its stale files itself)
state=$( { find $T/src $T/room-src stubs \( -name '*.kt' -o -name '*.java' \) -print0 | LC_ALL=C sort -z | xargs -0 -r sha1sum;
           find $T/generated-sources/r -name 'R.java' -print0 | LC_ALL=C sort -z | xargs -0 -r sha1sum; } | sha1sum)
echo "$state" > $T/kt-state.new
rm -rf $T/kt-src && mkdir -p $T/kt-src
if [ ! -f $T/kt-state.done ] || [ "$state" != "$(cat $T/kt-state.done)" ]; then
  ln -s ../room-src $T/kt-src/room
  ln -s ../src $T/kt-src/src
  ln -s ../../stubs $T/kt-src/stubs
  ln -s ../generated-sources/r $T/kt-src/r
fi
