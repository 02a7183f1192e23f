#!/usr/bin/env bash
# Runs at generate-sources (pom.xml), before build/prepare.sh: takes an earlier build's classes out of
# target/classes, all but the AARs' (prepare.sh lists each AAR's files as it unpacks them). kapt would not
# write again what it finds compiled, and the compilers' full rebuild then drops it: so every build compiles
# what a clean one does.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
[ -d $T/classes ] || exit 0
(cd $T/classes && find . -type f | sed 's|^\./||' | LC_ALL=C sort) > $T/classes.now
{ cat $T/aar/*/files.list 2>/dev/null || true; } | LC_ALL=C sort -u | LC_ALL=C comm -23 $T/classes.now - | (cd $T/classes && xargs -r -d '\n' rm -f)
find $T/classes -mindepth 1 -type d -empty -delete
rm -f $T/classes.now
