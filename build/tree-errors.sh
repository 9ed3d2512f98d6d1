#!/usr/bin/env bash
# Lists the compile errors of the whole of src/main/java, the files in excluded.txt included, so that the
# next part's gaps can be read:
#   target/tree-errors/kotlin.txt  kotlinc over every .kt file (reading every .java file)
#   target/tree-errors/java.txt    javac over every .java file, against the Kotlin classes of the normal build
#   target/tree-errors/files.txt   the files with errors, most errors first
set -u
cd "$(dirname "$0")/.."
out=target/tree-errors
mvn -q -B compile >/dev/null 2>&1 || echo "note: the normal build fails; run mvn compile to see why" >&2
mkdir -p $out
mvn -B -Ptree compile 2>&1 | grep -E '^\[ERROR\] file:' | sed 's|^\[ERROR\] file://||' | awk '!seen[$0]++' > $out/kotlin.txt
mvn -B -Ptree,java-only compile 2>&1 | grep -E '^\[ERROR\] /.*\.java' | sed 's|^\[ERROR\] ||' | awk '!seen[$0]++' > $out/java.txt
cat $out/kotlin.txt $out/java.txt | sed -E 's/:\[?[0-9].*//; s|^'"$PWD"'/||' | sort | uniq -c | sort -rn > $out/files.txt
echo "$(wc -l < $out/kotlin.txt) Kotlin errors, $(wc -l < $out/java.txt) Java errors in $(wc -l < $out/files.txt) files: $out/"
