#!/usr/bin/env bash
# Runs after kapt (pom.xml): the first commit's generated Java is the copy that is built, so every
# file that the annotation processors wrote again (a *_Factory, *_MembersInjector, ...) is dropped where the
# given one is built, and the given files that build/prepare.sh held aside during kapt go back among the sources.
set -euo pipefail
cd "$(dirname "$0")/.."
gen=target/generated-sources/kapt/compile
[ -d $gen ] && ( cd $gen && find . -name '*.java' ) | while read -r f; do
  if [ -e "target/src-held/$f" ] || [ -e "target/src-included/$f" ]; then rm "$gen/$f"; fi
done
[ -d target/src-held ] && cp -al target/src-held/. target/src-included/
exit 0
