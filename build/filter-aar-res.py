#!/usr/bin/env python3
"""Debian's aapt (v1) links against Android 10's framework (API 29) and reads the resource syntax of
that time. This rewrites one unpacked library's res/ in place, keeping its meaning where aapt 1 can:
- drops the folders for newer platform versions (-v30 and up), which name attributes API 29 lacks;
- <id name="x"/> becomes <item type="id" name="x"/>;
- <macro name="m">v</macro> is dropped and each "@macro/m" is replaced by its value v;
- an attribute named twice in one <declare-styleable> is kept once, and a platform attribute there
  is named without the format that aapt 1 reads as a second definition;
- a platform attribute newer than API 29 named in a <declare-styleable> (android:lStar) becomes the
  library's own attribute android_lStar, so that the styleable keeps its R field;
- a percentage <dimen> is written as an <item> of format fraction, which aapt 1 accepts;
- a layout's reference to an id declared further down ("@id/x") becomes "@+id/x"."""
import os, re, shutil, sys

res = os.path.join(sys.argv[1], 'res')
platform_attrs = set(open(sys.argv[2]).read().split())
if not os.path.isdir(res):
    sys.exit(0)
for d in os.listdir(res):
    m = re.search(r'-v(\d+)(-|$)', d)
    if m and int(m.group(1)) >= 30:
        shutil.rmtree(os.path.join(res, d))

macros = {}
values = []
for d in os.listdir(res):
    if d.startswith('values'):
        for f in os.listdir(os.path.join(res, d)):
            p = os.path.join(res, d, f)
            text = open(p, encoding='utf-8').read()
            for name, value in re.findall(r'<macro name="([^"]+)">(.*?)</macro>', text, re.S):
                macros[name] = value.strip()
            values.append((p, text))


def expand(text):
    for _ in range(3):
        new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
        if new == text:
            break
        text = new
    return text


def dedupe(block):
    seen = set()
    def keep(m):
        if m.group(1) in seen:
            return ''
        seen.add(m.group(1))
        return m.group(0)
    block = re.sub(r'\s*<attr name="([^"]+)"(?:\s*/>|.*?</attr>)', keep, block, flags=re.S)
    return re.sub(r'<attr name="android:(\w+)"\s*/>', lambda m: m.group(0) if m.group(1) in platform_attrs
                  else '<attr name="android_%s" format="float|integer|reference|color|dimension|boolean|string"/>' % m.group(1), block)


for p, text in values:
    new = expand(re.sub(r'\s*<macro name="[^"]+">.*?</macro>', '', text, flags=re.S))
    new = re.sub(r'<dimen name="([^"]+)">([-0-9.]+%p?)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', new)
    new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
    new = re.sub(r'<declare-styleable.*?</declare-styleable>', lambda m: dedupe(m.group(0)), new, flags=re.S)
    new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', new)
    if new != text:
        open(p, 'w', encoding='utf-8').write(new)

for root, _, files in os.walk(res):
    for f in files:
        if f.endswith('.xml') and not os.path.basename(root).startswith('values'):
            p = os.path.join(root, f)
            text = open(p, encoding='utf-8').read()
            open(p, 'w', encoding='utf-8').write(expand(text.replace('"@id/', '"@+id/')))
