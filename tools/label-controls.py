#!/usr/bin/env python3
"""Gives each control that code listens on a visible form (see README, "Layouts"): over res/layout/*.xml,
a plain <View> whose id the code clicks becomes a <Button>, and a button, text view, chip, check box, radio button or
switch with no android:text, whose code sets no text, gets a word made from its id (btnSaveLesson -> "Save lesson",
appStandbyTitle -> "App standby"). Text set in a file counts for the layouts that file names (binding, R.layout,
synthetic import, and the layouts those include), or for all layouts when it names none. Any other plain <View> of
wrap_content height, which would take all the height its parent offers and push the screen's content away, becomes a
1dp divider. An image view or image button that the code listens on, with no src or background and no image set by its
code (setImage..., setBackground..., Glide's into, a load... or image helper given it), would show nothing: it gets a
placeholder, placeholder_control and placeholder_control_2 in turn down a layout, so that neighbours differ.
Idempotent; run after adding layouts.
Usage: python3 tools/label-controls.py   (from the project folder)"""
import glob, os, re

LAYOUTS = sorted(glob.glob('src/main/res/layout/*.xml'))
NAMES = {os.path.basename(f)[:-4] for f in LAYOUTS}
BINDING = {''.join(w[:1].upper() + w[1:] for w in n.split('_')) + 'Binding': n for n in NAMES}
files = {}
for root in ('src/main/java', 'stubs'):
    for d, _, fs in os.walk(root):
        files.update({os.path.join(d, f): open(os.path.join(d, f), errors='ignore').read() for f in fs
                      if f.endswith(('.kt', '.java'))})
LISTEN = r'(\w+)\)?\s*[?!]*\.\s*(?:setOnClickListener|setOnTouchListener|setOnCheckedChangeListener)\b'
TEXT = r'(?:text\s*=(?!=)|set\w*Text\b)'
SETS = [r'(\w+)\)?\s*[?!]*\.\s*' + TEXT,  # x.text =, x.setText(, findViewById<TextView>(R.id.x).text =, x.setStyledText(
        r'(\w+)\)?\s*(?:as\??\s*\w+\))\s*[?!]*\.\s*' + TEXT,  # (findViewById(R.id.x) as TextView).text =
        r'(\w+)\)?\s*[?!]*\.\s*(?:apply|run|also|let)\s*\{[^{}]*?\b' + TEXT,  # x.apply { text = .. }
        r'\bset\w*Text\(\s*(?:[\w?!]+\.)*(\w+)\s*[,)]']  # setStyledText(view, ..), DeviceUtils.setText(tv, ..)
IMAGED = [r'(\w+)\)?\s*[?!]*\.\s*(?:set(?:Image|Background)\w*|(?:image\w*|background\w*)\s*=(?!=)|load\w*)\b',
          r'\binto\(\s*(?:[\w?!]+\.)*(\w+)\s*\)']  # x.setImageResource(, x.background =, x.load(url), Glide ... .into(x)
LOADS = r'\b\w*(?:[lL]oad|[iI]mage|[gG]lide|[pP]icasso)\w*\(([^()]*)\)'  # ImageLoader.load(context, url, x): its arguments
ALIAS = r'\b(\w+)\s*(?::\s*[\w.<>?]+\s*)?=\s*[^\n;=]*?\b(?:R\.id|ViewIds|\w*[bB]inding[?!]*)\.(\w+)'  # tv = findViewById(R.id.x), tv = binding.x
table = [a for f, src in files.items() if '/ViewIds.' in f for a in re.findall(ALIAS, src)]  # id tables
table += [(b, a) for f, src in files.items() if '/databinding/' in f  # a binding's fields under other names
          for a, b in re.findall(r'id = (?:R\.id|ViewIds)\.(\w+);\s*[\w.<>]+\s+(\w+)\s*=', src)]
parents = {}
for f in LAYOUTS:
    for inc in re.findall(r'<include\b[^>]*?layout="@layout/(\w+)"', open(f).read()):
        parents.setdefault(inc, set()).add(os.path.basename(f)[:-4])
heard_in, texted_in, imaged_in = {}, {}, {}
for f, src in files.items():
    if '/databinding/' in f: continue
    names = {n for r in SETS for n in re.findall(r, src)}
    heard = set(re.findall(LISTEN, src))
    imaged = {n for r in IMAGED for n in re.findall(r, src)}
    imaged |= {n for a in re.findall(LOADS, src) for n in re.findall(r'(\w+)\s*(?:,|$)', a)}
    aliases = table + re.findall(ALIAS, src)
    for _ in range(3):
        names |= {b for a, b in aliases if a in names}
        heard |= {b for a, b in aliases if a in heard}
        imaged |= {b for a, b in aliases if a in imaged}
    refs = {BINDING[b] for b in re.findall(r'\b(\w+Binding)\b', src) if b in BINDING}
    refs |= {a or b for a, b in re.findall(r'R\.layout\.(\w+)|synthetic\.main\.(\w+)', src)} & NAMES
    if not refs:  # code that names no layout counts for all, with the ids it looks up
        ids = set(re.findall(r'\b(?:R\.id|ViewIds)\.(\w+)', src))
        names, heard, imaged = names & ids, heard & ids, imaged & ids
    for r in refs or {None}:
        texted_in.setdefault(r, set()).update(names)
        heard_in.setdefault(r, set()).update(heard)
        imaged_in.setdefault(r, set()).update(imaged)
NOISE = {'bg', 'background', 'btn', 'bt', 'button', 'bu', 'view', 'tv', 'iv', 'll', 'ib', 'mb', 'cta', 'layout',
         'txt', 'lbl', 'chp', 'chip', 'cb', 'chk', 'rb', 'radio', 'sw', 'switch', 'my', 'm'}
TAIL = {'title', 'text', 'label'}  # dropped at the end of three words or more: appStandbyTitle -> App standby
FULL = {'desc': 'description', 'des': 'description', 'msg': 'message', 'amt': 'amount', 'val': 'value'}


def scoped(uses, layout):  # the names that code naming this layout, or an including one, or no layout uses
    seen, todo, names = set(), [layout], set(uses.get(None, ()))
    while todo:
        n = todo.pop()
        if n not in seen:
            seen.add(n)
            names |= uses.get(n, set())
            todo += parents.get(n, ())
    return names


def camel(s):
    head, *rest = s.split('_')
    return head + ''.join(w[:1].upper() + w[1:] for w in rest)


def word(i, empty='OK'):
    words = [FULL.get(w.lower(), w.lower()) for w in re.findall(r'[A-Za-z][a-z]*|\d+', i)]
    while words and words[0] in NOISE: words.pop(0)
    while words and words[-1] in NOISE: words.pop()
    while len(words) > 2 and words[-1] in TAIL: words.pop()
    text = ' '.join(words) or empty
    return text[:1].upper() + text[1:]


def is_button(tag):
    return tag.endswith('Button') and not re.search(r'Image|FloatingAction|Radio|Toggle|Compound', tag)


def is_label(tag):  # text views, chips, check boxes, radio buttons and switches; never the editable text views
    return bool(re.search(r'(?:^|\.)(?:\w*TextView|(?:AppCompat|Material)?(?:Chip|CheckBox|RadioButton|Switch)|'
                          r'SwitchCompat|SwitchMaterial)$', tag)) and not re.search(r'Edit|AutoComplete', tag)


def label_control(m, listened, texted, imaged, placed):
    tag, attrs, end = m.group(1), m.group(2), m.group(3)
    i = re.search(r'android:id="@\+id/(\w+)"', attrs)
    if not i: return m.group(0)
    i, changed = i.group(1), False
    if re.search(r'(?:^|\.)\w*Image(?:View|Button)$', tag) and (i in listened or camel(i) in listened):
        if '@drawable/placeholder_control' in attrs: placed.append(i)  # placed on an earlier run: keeps the turn
        elif not re.search(r'android:(?:src|background)=|app:srcCompat=', attrs) and i not in imaged and camel(i) not in imaged:
            placed.append(i)
            turn = '_2' if len(placed) % 2 == 0 else ''
            attrs, changed = attrs.rstrip() + ' android:src="@drawable/placeholder_control%s"' % turn, True
    if tag == 'View' and end == '/>' and (i in listened or camel(i) in listened):
        attrs = re.sub(r'android:layout_(width|height)="[^"]*"', r'android:layout_\1="wrap_content"', attrs)
        tag, changed = 'Button', True
    elif tag == 'View' and end == '/>' and 'android:layout_height="wrap_content"' in attrs:
        attrs, changed = attrs.replace('android:layout_height="wrap_content"', 'android:layout_height="1dp"'), True
    w = word(i, 'OK' if is_button(tag) else '')  # a text view whose id has no word stays as it is
    if (is_button(tag) or is_label(tag)) and w and 'android:text=' not in attrs and i not in texted and camel(i) not in texted:
        attrs, changed = attrs.rstrip() + ' android:text="%s"' % w, True
    return '<%s%s %s' % (tag, attrs.rstrip(), end) if changed else m.group(0)


for f in LAYOUTS:
    s, n = open(f).read(), os.path.basename(f)[:-4]
    heard, texted, imaged, placed = scoped(heard_in, n), scoped(texted_in, n), scoped(imaged_in, n), []
    t = re.sub(r'<([\w.]+)\b((?:\s+[\w:]+="[^"]*")*)\s*(/?>)', lambda m: label_control(m, heard, texted, imaged, placed), s)
    if t != s: open(f, 'w').write(t)
