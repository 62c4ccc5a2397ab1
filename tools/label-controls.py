#!/usr/bin/env python3
"""Gives each control that code listens on a visible form (see README, "Layouts"): over res/layout/*.xml,
a plain <View> whose id the code clicks becomes a <Button>, and a button with no android:text, whose code sets no
text, gets a word made from its id (btnSaveLesson -> "Save lesson"). Any other plain <View> of wrap_content height,
which would take all the height its parent offers and push the screen's content away, becomes a 1dp divider.
Idempotent; run after adding layouts.
Usage: python3 tools/label-controls.py   (from the project folder)"""
import glob, os, re

code = []
for root in ('src/main/java', 'stubs'):
    for d, _, files in os.walk(root):
        code += [open(os.path.join(d, f), errors='ignore').read() for f in files
                 if f.endswith(('.kt', '.java')) and '/databinding/' not in d]
code = '\n'.join(code)
LISTEN = r'(?:setOnClickListener|setOnTouchListener|setOnCheckedChangeListener)\b'
listened = set(re.findall(r'(\w+)\s*[?!]*\.\s*' + LISTEN, code)) | set(re.findall(r'R\.id\.(\w+)\)\s*[?!]*\.\s*' + LISTEN, code))
TEXT = r'(?:text\s*=|setText\b)'
texted = set(re.findall(r'(\w+)\s*[?!]*\.\s*' + TEXT, code)) | set(re.findall(r'R\.id\.(\w+)\)\s*[?!]*\.\s*' + TEXT, code))
NOISE = {'bg', 'background', 'btn', 'bt', 'button', 'bu', 'view', 'tv', 'iv', 'll', 'ib', 'mb', 'cta', 'layout'}


def camel(s):
    head, *rest = s.split('_')
    return head + ''.join(w[:1].upper() + w[1:] for w in rest)


def word(i):
    words = [w.lower() for w in re.findall(r'[A-Za-z][a-z]*|\d+', i)]
    while words and words[0] in NOISE: words.pop(0)
    while words and words[-1] in NOISE: words.pop()
    text = ' '.join(words) or 'OK'
    return text[0].upper() + text[1:]


def is_button(tag):
    return tag.endswith('Button') and not re.search(r'Image|FloatingAction|Radio|Toggle|Compound', tag)


def mend(m):
    tag, attrs, end = m.group(1), m.group(2), m.group(3)
    i = re.search(r'android:id="@\+id/(\w+)"', attrs)
    if not i: return m.group(0)
    i, changed = i.group(1), False
    if tag == 'View' and end == '/>' and (i in listened or camel(i) in listened):
        attrs = re.sub(r'android:layout_(width|height)="[^"]*"', r'android:layout_\1="wrap_content"', attrs)
        tag, changed = 'Button', True
    elif tag == 'View' and end == '/>' and 'android:layout_height="wrap_content"' in attrs:
        attrs, changed = attrs.replace('android:layout_height="wrap_content"', 'android:layout_height="1dp"'), True
    if is_button(tag) and 'android:text=' not in attrs and i not in texted and camel(i) not in texted:
        attrs, changed = attrs.rstrip() + ' android:text="%s"' % word(i), True
    return '<%s%s %s' % (tag, attrs.rstrip(), end) if changed else m.group(0)


for f in sorted(glob.glob('src/main/res/layout/*.xml')):
    s = open(f).read()
    t = re.sub(r'<([\w.]+)\b((?:\s+[\w:]+="[^"]*")*)\s*(/?>)', mend, s)
    if t != s: open(f, 'w').write(t)
