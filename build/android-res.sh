#!/usr/bin/env bash
# The Android part of the Maven build, run by maven-antrun-plugin in generate-sources:
#   android-res.sh <project basedir> <build dir> <jetifier class path>
# Needs Debian's aapt and android-framework-res:  apt-get install -y aapt android-framework-res
# In:  <build>/aar/main.classpath  runtime AARs, in Maven's resolution order   (maven-dependency-plugin:build-classpath)
#      <build>/aar/test.classpath  test-only AARs (androidx.test:monitor ...)
# Out: <build>/classes, <build>/test-classes   the AARs' classes.jar (+ libs/*.jar) contents
#      <build>/generated-sources/r/**/R.java    app R (aapt) + one R per library (from its R.txt)
#      <build>/android/resources.ap_            compiled resources + binary manifest (Robolectric reads it)
#      <build>/android/R.txt                    every symbol with its final id
#      <build>/test-classes/com/android/tools/test_config.properties   where Robolectric finds the above
set -euo pipefail
BASE=$1
T=$2
JETIFIER_CP=${3:-}
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
RES=$BASE/src/main/res
ASSETS=$BASE/src/main/assets
AAR=$T/aar
GEN=$T/generated-sources/r
OUT=$T/android
JAVA=${JAVA_HOME:+$JAVA_HOME/bin/}java

if ! command -v "$AAPT" >/dev/null || [ ! -f "$FRAMEWORK_RES" ]; then
  echo "android-res.sh: needs aapt and $FRAMEWORK_RES: apt-get install -y aapt android-framework-res" >&2
  exit 1
fi

manifest_package() { sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$1" | head -n 1; }
APP_PACKAGE=$(manifest_package "$MANIFEST")

# unzip, or the JDK's jar where unzip is missing (slower: one JVM per archive)
extract() { # <zip> <dest dir>
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -q -o "$1" -d "$2"
  else (cd "$2" && "${JAVA_HOME:+$JAVA_HOME/bin/}jar" xf "$1"); fi
}

# ---------------------------------------------------------------------------------------------
# 1. Unpack the AARs; their classes.jar (+ libs/*.jar) go to target/classes (runtime AARs: then on
#    the kotlinc, javac and surefire class paths) or target/test-classes (test-only AARs).
#    The third-party AARs still built against the support library (android.support.*) are jetified
#    first, as the Android Gradle plugin does with android.enableJetifier=true.
# ---------------------------------------------------------------------------------------------
unpack_all() { # <list file> <unpack dir> <classes dir>; writes <unpack dir>.dirs
  local list=$1 dir=$2 classes=$3 f d j src stamp fresh=1
  local -a files=() jet=()
  [ -s "$list" ] || { : > "$dir.dirs"; return 0; }
  IFS=: read -r -a files < "$list" || true   # the file has no final newline
  for f in "${files[@]}"; do                  # jetify those built on the support library
    case "$f" in */io/github/scwang90/*|*/com/trello/*) ;; *) continue ;; esac
    src=$AAR/jetified/$(basename "$f")
    [ -f "$src" ] && [ "$src" -nt "$f" ] || jet+=("$f" "$src")
  done
  if [ ${#jet[@]} -gt 0 ]; then
    [ -n "$JETIFIER_CP" ] || { echo "android-res.sh: no jetifier class path given" >&2; exit 1; }
    mkdir -p "$AAR/jetified"
    "$JAVA" -cp "$JETIFIER_CP" "$BASE/build/Jetify.java" "${jet[@]}"
  fi
  stamp=$classes/META-INF/aar-classes.txt
  [ -f "$stamp" ] && cmp -s "$list" "$stamp" && fresh=0
  for f in "${files[@]}"; do
    [ -n "$f" ] || continue
    src=$f; [ -f "$AAR/jetified/$(basename "$f")" ] && src=$AAR/jetified/$(basename "$f")
    d=$dir/$(basename "$f" .aar)
    if [ ! -f "$d/.unpacked" ] || [ "$src" -nt "$d/.unpacked" ]; then
      rm -rf "$d"; extract "$src" "$d"; rm -f "$d/lint.jar" "$d/annotations.zip"; touch "$d/.unpacked"; fresh=1
    fi
    echo "$d"
  done > "$dir.dirs"
  if [ "$fresh" = 1 ]; then
    while read -r d; do
      for j in "$d/classes.jar" "$d"/libs/*.jar; do
        if [ -f "$j" ]; then extract "$j" "$classes"; fi
      done
    done < "$dir.dirs"
    rm -f "$classes/META-INF/MANIFEST.MF"
    mkdir -p "$classes/META-INF"; cp "$list" "$stamp"
  fi
}
unpack_all "$AAR/main.classpath" "$AAR/main" "$T/classes"
unpack_all "$AAR/test.classpath" "$AAR/test" "$T/test-classes"
mapfile -t LIBS < "$AAR/main.dirs"

# ---------------------------------------------------------------------------------------------
# 2. AAR res/ is written for aapt2; rewrite the few constructs that aapt (1) rejects.
# ---------------------------------------------------------------------------------------------
FW_ATTRS=$T/android-fw-attrs.txt
if [ ! -s "$FW_ATTRS" ]; then
  mkdir -p "$(dirname "$FW_ATTRS")"
  "$AAPT" dump resources "$FRAMEWORK_RES" | sed -n 's#.*spec resource 0x[0-9a-f]* android:attr/\([A-Za-z_0-9]*\).*#\1#p' | sort -u > "$FW_ATTRS"
fi
sanitize() {
  local d=$1 f x
  [ -d "$d/res" ] || return 0
  [ -e "$d/.aapt1" ] && [ "$d/.aapt1" -nt "$0" ] && return 0     # done, by this version of the script
  # values: <id name="x"/> is aapt2's shorthand for <item type="id" name="x"/>;
  #         a format on a framework attr (<attr name="android:foo" format=".."/>) is "already defined" to aapt
  find "$d/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#<dimen name="([^"]*)">([^<]*%)</dimen>#<item name="\1" type="dimen">\2</item>#g'
  # layouts etc.: aapt does not know ids declared (@+id) further down the same file; aapt2 does
  find "$d/res" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
  # API 30+ resource directories (-v31 ...): their framework references are unknown to API 29
  find "$d/res" -mindepth 1 -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])' -exec rm -rf {} +
  # aapt2 <macro name="m">value</macro>: substitute @macro/m, then drop the definitions
  if grep -rqs '<macro ' "$d/res"; then
    grep -rhos '<macro name="[^"]*">[^<]*</macro>' "$d/res" \
      | sed -E 's#<macro name="([^"]*)">([^<]*)</macro>#s%@macro/\1([^A-Za-z0-9_]|$)%\2\\1%g#' > "$d/.macros.sed"
    { grep -rlZ '@macro/' "$d/res" || true; } | xargs -0 -r sed -i -E -f "$d/.macros.sed"
    { grep -rlZ '<macro ' "$d/res" || true; } | xargs -0 -r sed -i -E '/<macro name="[^"]*">[^<]*<\/macro>/d'
  fi
  # framework attrs newer than API 29 (android:lStar ...): drop their uses and declarations; the
  # library R generator below maps Styleable_android_x to the library's own Styleable_x if it has one
  { grep -rhoE '[[:space:]]android:[A-Za-z_0-9]+=' "$d/res"               # <tag android:x="..">
    grep -rhoE 'name="android:[A-Za-z_0-9]+"' "$d/res"                   # <item|attr name="android:x">
    grep -rhoE '\?android:(attr/)?[A-Za-z_0-9]+' "$d/res" | grep -v '^?android:[a-z]*/[^a]' # ?android:attr/x
  } | sed -E 's/.*android:(attr\/)?([A-Za-z_0-9]+).*/\2/' | sort -u | grep -vxF -f "$FW_ATTRS" > "$d/.unknown-attrs" || true
  while read -r x; do
    case "$x" in *[!A-Za-z_0-9]*|'') continue ;; esac
    { grep -rlZE "android:(attr/)?$x\b" "$d/res" || true; } | xargs -0 -r sed -i -E \
      -e "/<attr name=\"android:$x\"[^>]*\/>/d" \
      -e "/<item name=\"android:$x\">[^<]*<\/item>/d" \
      -e "/<item name=\"[^\"]*\">\\?android:(attr\/)?$x<\/item>/d" \
      -e "s#[[:space:]]android:$x=\"[^\"]*\"##g"
  done < "$d/.unknown-attrs"
  touch "$d/.aapt1"
}
for d in "${LIBS[@]}"; do sanitize "$d"; done

# ---------------------------------------------------------------------------------------------
# 3. aapt: app R.java, R.txt and the resources APK, from the app's res and every AAR's res.
#    Rerun only when an input changed.
# ---------------------------------------------------------------------------------------------
apk=$OUT/resources.ap_
inputs=("$MANIFEST" "$AAR/main.classpath" "$0")
[ -d "$RES" ] && inputs+=("$RES")
[ -d "$ASSETS" ] && inputs+=("$ASSETS")
if [ -f "$apk" ] && [ -z "$(find "${inputs[@]}" -newer "$apk" -print -quit)" ]; then
  echo "android-res.sh: resources up to date"
else
  rm -rf "$GEN" "$OUT"
  mkdir -p "$GEN" "$OUT/assets"
  args=(package -f -m --auto-add-overlay
        -M "$MANIFEST"
        -I "$FRAMEWORK_RES")
  [ -d "$RES" ] && args+=(-S "$RES")
  for d in "${LIBS[@]}"; do if [ -d "$d/res" ]; then args+=(-S "$d/res"); fi; done
  [ -d "$ASSETS" ] && args+=(-A "$ASSETS")
  args+=(-J "$GEN" --output-text-symbols "$OUT" -F "$apk")
  printf '%q ' "$AAPT" "${args[@]}" > "$OUT/aapt-command.txt"
  "$AAPT" "${args[@]}"

  # 4. Library R classes. AAR classes read <their package>.R fields at run time (non-constant in a
  #    library), and the AAR does not ship that class: generate each with the fields its R.txt
  #    lists and the ids the app got (aapt --extra-packages would copy the whole app R into every
  #    package instead: ~2 MB of source each).
  declare -A RTXT=()
  for d in "${LIBS[@]}"; do
    [ -s "$d/R.txt" ] || continue
    p=$(manifest_package "$d/AndroidManifest.xml")
    [ -n "$p" ] && [ "$p" != "$APP_PACKAGE" ] || continue
    RTXT[$p]="${RTXT[$p]:-} $d/R.txt"
  done
  for p in "${!RTXT[@]}"; do
    mkdir -p "$GEN/${p//.//}"
    # shellcheck disable=SC2086
    awk -v pkg="$p" '
      FNR == NR { k = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); D[k] = $1; V[k] = v; next }
      {
        k = $2 " " $3
        if (k in seen) next
        seen[k] = 1
        if (!(k in V) && $2 == "styleable" && $3 ~ /_android_/) {   # attr dropped as too new for aapt
          a = $3; sub(/_android_/, "_", a)
          if (("styleable " a) in V) { V[k] = V["styleable " a]; D[k] = D["styleable " a]; aliased++ }
        }
        if (!(k in V)) { missing++; next }
        if (!($2 in n)) { n[$2] = ++types; type[types] = $2 }
        body[$2] = body[$2] "    public static " D[k] " " $3 " = " V[k] ";\n"
      }
      END {
        print "/* Generated by build/android-res.sh from the library R.txt and the app R.txt. */"
        print "package " pkg ";\n\npublic final class R {\n  private R() {}"
        for (i = 1; i <= types; i++) {
          print "\n  public static final class " type[i] " {\n    private " type[i] "() {}"
          printf "%s", body[type[i]]
          print "  }"
        }
        print "}"
        if (aliased) printf "android-res.sh: %s: %d styleable indexes of dropped framework attrs aliased\n", pkg, aliased > "/dev/stderr"
        if (missing) printf "android-res.sh: %s: %d symbols of its R.txt are not in the app\n", pkg, missing > "/dev/stderr"
      }' "$OUT/R.txt" ${RTXT[$p]} > "$GEN/${p//.//}/R.java"
  done
fi

# ---------------------------------------------------------------------------------------------
# 5. Robolectric (binary resources mode) finds the app through this class-path resource.
# ---------------------------------------------------------------------------------------------
cfg=$T/test-classes/com/android/tools
mkdir -p "$cfg" "$OUT/assets"
cat > "$cfg/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_merged_assets=$( [ -d "$ASSETS" ] && echo "$ASSETS" || echo "$OUT/assets")
android_resource_apk=$apk
android_custom_package=$APP_PACKAGE
PROPS
