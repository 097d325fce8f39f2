#!/usr/bin/env bash
# Runs in Maven's generate-sources phase, after maven-dependency-plugin has copied every AAR
# to target/aar/. Needs Debian's `aapt` and `android-framework-res` (and unzip).
#  0. unzips each AAR into target/aars/<name>/
#  1. puts each AAR's classes.jar (and libs/*.jar) on the classpath by extracting it into target/classes
#  2. rewrites AAR resources for aapt v1 (tools/aapt1-compat.pl): drops android:lStar (API 31,
#     unknown to the API-29 framework-res.apk), inlines aapt2 <macro>s, turns <id> into <item type=id>
#  3. compiles app + AAR resources with aapt into target/resources.ap_ (read by Robolectric), with
#     ids pinned to the committed R.java files through a generated values/public.xml
#  4. writes R.java for every AAR package into target/generated-sources/r, from the AAR's R.txt and the
#     final ids (tools/lib-r.pl); the app's own R.java files are committed and are not regenerated
set -euo pipefail
BASE=${1:-.}
T=${2:-$BASE/target}
AARS=$T/aars
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
COMMITTED_R="$BASE/src/main/java/com/evnelia/ardraw/R.java $BASE/src/main/java/com/master/gpuv/R.java"

command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install -y android-framework-res" >&2; exit 1; }

# 0. unzip the AARs (fresh each run, so the lStar edit below always applies to pristine files)
rm -rf "$AARS" && mkdir -p "$AARS"
for a in "$T"/aar/*.aar; do
  unzip -qo "$a" -d "$AARS/$(basename "$a" .aar)"
done

# 1. AAR classes -> target/classes (on every compile and test classpath)
mkdir -p "$T/classes"
for d in "$AARS"/*/; do
  for j in "$d"classes.jar "$d"libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"
  done
done

# 2. make AAR resources digestible for aapt v1 (lStar, <macro>, <id>, format on android: attrs)
for r in "$AARS"/*/res; do perl "$BASE/tools/aapt1-compat.pl" "$r"; done

# resource dirs: app first (highest priority), then every AAR that has resources
RES_ARGS=()
for d in "$AARS"/*/; do [ -d "${d}res" ] && RES_ARGS+=(-S "${d}res"); done

# app res copy (so the generated public.xml can live in the main res dir, not in an overlay)
rm -rf "$T/app-res" && mkdir -p "$T/app-res" && cp -r "$BASE/src/main/res/." "$T/app-res/"

run_aapt() {
  aapt package -f --auto-add-overlay --no-version-vectors \
    -M "$MANIFEST" -S "$T/app-res" "${RES_ARGS[@]}" -A "$BASE/src/main/assets" -I "$FW" \
    -F "$T/resources.ap_" "$@"
}

# 3a. first pass: learn the real resource names in the table ("style/Theme.BaseProject")
run_aapt
aapt dump resources "$T/resources.ap_" \
  | sed -n 's/^ *spec resource 0x7f[0-9a-f]* [^:]*:\([a-z]*\)\/\([^:]*\):.*/\1 \2/p' > "$T/res-names.txt"

# 3b. public.xml: every committed R.java field whose resource exists keeps its committed id
awk '
  FNR==NR { n=$2; gsub(/\./,"_",n); real[$1" "n]=$2; next }
  /static final class [a-z]+/ { match($0,/class [a-z]+/); type=substr($0,RSTART+6,RLENGTH-6) }
  /static (final )?int [A-Za-z0-9_]+ *= *0x7f/ {
    line=$0; sub(/.*int /,"",line); split(line,kv,/[ =;]+/)
    k=type" "kv[1]
    # aapt v1 aborts unless type 0x01 is attr ("First type is not attr!"): 0x7f01xxxx ids cannot be pinned
    if (kv[2] ~ /^0x7f01/) { if (!(k in seen)) { seen[k]=1; unpinned++ } ; next }
    if (k in real) { if (!(k in seen)) { seen[k]=1
      # ids made by @+id in layouts are not yet known when public.xml is checked: declare them here
      if (type == "id") printf "  <item type=\"id\" name=\"%s\"/>\n", real[k]
      printf "  <public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", type, real[k], kv[2] } }
    else missing++
  }
  END { if (missing) printf "android-res.sh: %d committed R fields have no resource yet\n", missing > "/dev/stderr"
        if (unpinned) printf "android-res.sh: %d committed R fields in type 0x01 (anim) cannot be pinned by aapt v1\n", unpinned > "/dev/stderr" }
' "$T/res-names.txt" $COMMITTED_R > "$T/public.body"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'; cat "$T/public.body"; echo '</resources>'; } \
  > "$T/app-res/values/public.xml"

# 3c. final pass; its R.txt has the final id of every resource
rm -rf "$T/aapt-r" && mkdir -p "$T/aapt-r"
run_aapt -J "$T/aapt-r" --output-text-symbols "$T"   # (aapt writes R.txt only along with -J)

# 4. R.java for every AAR package: the AAR's own symbols (its R.txt), ids from the final table
rm -rf "$T/generated-sources/r" "$T/r-txt" && mkdir -p "$T/generated-sources/r" "$T/r-txt"
for d in "$AARS"/*/; do
  [ -s "${d}R.txt" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${d}AndroidManifest.xml" | head -1)
  cat "${d}R.txt" >> "$T/r-txt/$pkg"          # AARs sharing a package share one R class
done
perl "$BASE/tools/lib-r.pl" "$T/R.txt" "$T/generated-sources/r" \
  $(for f in "$T"/r-txt/*; do echo "$(basename "$f")=$f"; done)
echo "android-res.sh: $(ls "$AARS" | wc -l) AARs, $(ls "$T/r-txt" | wc -l) R classes, $(grep -c "<public" "$T/public.body") pinned ids"
