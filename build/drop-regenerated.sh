#!/usr/bin/env bash
# Runs after kapt (pom.xml): the first commit's generated Java is the copy that is built, so every
# file that the annotation processors wrote again (a *_Factory, *_MembersInjector, ...) is dropped, and
# the given files that build/prepare.sh held aside during kapt go back among the sources.
set -euo pipefail
cd "$(dirname "$0")/.."
gen=target/generated-sources/kapt/compile
[ -d $gen ] && ( cd $gen && find . -name '*.java' ) | while read -r f; do
  if [ -f "src/main/java/$f" ] || [ -f "stubs/java/$f" ]; then rm "$gen/$f"; fi
done
[ -d target/src-held ] && cp -al target/src-held/. target/src-included/
exit 0
