#!/usr/bin/env python3
"""Lays out the views of the layouts generated flat from the bindings (see README, "Layouts") so that a screen shows
its data: over res/layout/*.xml, where a parent holds views as the generator left them (ids, sizes and, in a
ConstraintLayout or RelativeLayout, a chain of "below the previous" in the bindings' alphabetical order):
- a ChipGroup, RadioGroup or SwipeRefreshLayout with no children takes the Chips, RadioButtons or the one RecyclerView
  beside it, and a HorizontalScrollView with none the ChipGroup or RadioGroup whose id names the same (hsv_date_filter,
  cg_date_filter): the chips lie in one row, the radio buttons answer their group, the list can be pulled to refresh;
- a chain takes the views that stand in no chain (which lay over each other at the top left), in the order of the
  file; a chain keeps the order its links give (so a hand may reorder it); a floating action button floats at the
  bottom end;
- the views of a FrameLayout, card or CoordinatorLayout (which lie over each other) stand in a vertical LinearLayout;
- a screen's root (activity, fragment, dialog or sheet in the layout's name): its one data view (a list, pager,
  SwipeRefreshLayout, or a FrameLayout the code puts fragments in) goes last and takes the height left; else, when
  its views are likely taller than a phone shows (PHONE, rough heights of labelled texts and buttons) or it has an
  empty scroll view of its own that no code hides, its views scroll in that scroll view (or a new NestedScrollView).
  A pager or SwipeRefreshLayout, which has no height in a scroll, keeps its screen from scrolling.
- a layout that an adapter inflates as a row (onCreateViewHolder, getView, an ArrayAdapter's layout) is as tall as its
  content, not as its list (a ViewPager2's pages, which must fill it, stay).
Ids and view types stay (no code casts the layout parameters of the views moved here). Idempotent; run after adding
layouts, before tools/label-controls.py.
Usage: python3 tools/fit-screens.py [--report]   (from the project folder)"""
import glob, os, re, sys

sources = []
for root in ('src/main/java', 'stubs'):
    for d, _, files in os.walk(root):
        sources += [open(os.path.join(d, f), errors='ignore').read() for f in files
                    if f.endswith(('.kt', '.java')) and '/databinding/' not in d]
code = '\n'.join(sources)
SCREEN = r'(^|_)(activity|fragment|dialog|sheet|bottomsheet)(_|$)'
NAMES = {os.path.basename(f)[:-4] for f in glob.glob('src/main/res/layout/*.xml')}
BINDING = {''.join(w[:1].upper() + w[1:] for w in n.split('_')) + 'Binding': n for n in NAMES}
PAGES = {c for s in sources if 'ViewPager2' in s for v in re.findall(r'\w*[pP]ager\w*\.adapter\s*=\s*(\w+)', s)
         for c in re.findall(r'\b%s\s*[:=]\s*(\w+)' % v, s)}  # adapters whose pages must fill a ViewPager2
ROWS = set()  # the layouts that an adapter inflates as a row
for s in sources:
    if re.search(r'\b(?:onCreateViewHolder|getView|getChildView|getGroupView)\s*\(', s) and \
            not any(re.search(r'\bclass %s\b' % c, s) for c in PAGES):
        ROWS |= {BINDING[b] for b in re.findall(r'\b(\w+Binding)\b', s) if b in BINDING} | set(re.findall(r'\w*R\.layout\.(\w+)', s))
    ROWS |= {a or b for a, b in re.findall(r'\w*Adapter(?:<[^>]*>)?\([^)]*?\w*R\.layout\.(\w+)|setDropDownViewResource\(\w*R\.layout\.(\w+)', s)}
ROWS = {n for n in ROWS & NAMES if not re.search(SCREEN, n)}
CONTAINERS = set(re.findall(r'\b(?:replace|add|setFragment|addFragment|replaceFragment|loadFragment)\(\s*'
                            r'(?:\w*R\.id\.|\w*[bB]inding[?!]*\.)(\w+)', code))
TAG = re.compile(r'<!--.*?-->|<\?.*?\?>|<(/?)([\w.:$-]+)((?:\s+[\w:.-]+\s*=\s*"[^"]*")*)\s*(/?)>', re.S)
HELPERS = ('Guideline', 'Group', 'Barrier')
STACKS = ('FrameLayout', 'CardView', 'MaterialCardView', 'CoordinatorLayout')
SCROLLS = ('ScrollView', 'NestedScrollView')
PAGED = ('SwipeRefreshLayout', 'ViewPager', 'ViewPager2')  # no height of their own in a scroll
DATA = ('SwipeRefreshLayout', 'RecyclerView', 'ViewPager', 'ViewPager2', 'FragmentContainerView', 'WebView')
CHAIN = {'app:layout_constraintTop_toBottomOf', 'app:layout_constraintTop_toTopOf', 'app:layout_constraintStart_toStartOf',
         'android:layout_below'}
FILL = {'app:layout_constraintBottom_toBottomOf', 'app:layout_constrainedHeight', 'app:layout_constraintVertical_bias',
        'android:layout_alignParentBottom', 'android:layout_weight'}
PHONE = 600  # dp: what a phone shows of a screen below its bars
FLOAT = {'app:layout_constraintBottom_toBottomOf', 'app:layout_constraintEnd_toEndOf', 'android:layout_margin',
         'android:layout_gravity'}


class Node:
    def __init__(self, tag, head, indent, closed=True, comment=False):
        self.tag, self.head, self.indent, self.closed, self.comment, self.kids = tag, head, indent, closed, comment, []

    short = property(lambda n: re.split(r'[.$]', n.get('class') or n.tag)[-1])
    id = property(lambda n: (n.get('android:id') or '').split('/')[-1] or None)
    elements = property(lambda n: [k for k in n.kids if not k.comment])
    layout_attrs = property(lambda n: {a for a in re.findall(r'\s([\w:]+)="', n.head) if ':layout_' in a}
                            - {'android:layout_width', 'android:layout_height'})

    def get(self, name):
        m = re.search(r'\s%s="([^"]*)"' % re.escape(name), self.head)
        return m and m.group(1)

    def set(self, name, value):
        if self.get(name) is not None:
            self.head = re.sub(r'(\s%s=")[^"]*"' % re.escape(name), lambda m: m.group(1) + value + '"', self.head)
        else:
            self.head = re.sub(r'\s*(/?>)$', lambda m: '\n%s%s="%s"%s%s' % (
                ' ' * (self.indent + 4), name, value, ' ' if m.group(1) == '/>' else '', m.group(1)), self.head)

    def drop(self, *names):
        for name in names:
            self.head = re.sub(r'\n?[ \t]*%s="[^"]*"' % re.escape(name), '', self.head)


def parse(s):
    top = Node('', '', 0, False)
    stack = [top]
    for m in TAG.finditer(s):
        col = m.start() - s.rfind('\n', 0, m.start()) - 1
        if m.group(0).startswith(('<!--', '<?')):
            stack[-1].kids.append(Node('', m.group(0), col, comment=True))
        elif m.group(1):
            stack.pop()
        else:
            n = Node(m.group(2), m.group(0), col, closed=bool(m.group(4)))
            stack[-1].kids.append(n)
            if not n.closed: stack.append(n)
    return top


def render(n, ind):
    head = re.sub(r'\n', '\n' + ' ' * max(0, ind - n.indent), n.head) if ind >= n.indent else \
        re.sub(r'\n' + ' ' * (n.indent - ind), '\n', n.head)
    if n.comment: return ' ' * ind + head
    if not n.kids:
        return ' ' * ind + (head if head.endswith('/>') else head[:-1].rstrip() + ' />')
    head = re.sub(r'\s*/>$', '>', head)
    return '\n'.join([' ' * ind + head] + [render(k, ind + 4) for k in n.kids] + [' ' * ind + '</%s>' % n.tag])


def new(tag, *attrs):
    return Node(tag, '<%s%s />' % (tag, ''.join('\n    ' + a for a in attrs)), 0)


def is_fab(n):
    return n.short in ('FloatingActionButton', 'ExtendedFloatingActionButton')


def free(n):  # as the generator left it (or this tool): nothing places it but a chain
    mine = {'android:layout_margin': '16dp', 'android:layout_gravity': 'bottom|end', 'android:layout_weight': '1',
            'android:layout_alignParentBottom': 'true', 'app:layout_constraintBottom_toBottomOf': 'parent',
            'app:layout_constraintEnd_toEndOf': 'parent', 'app:layout_constrainedHeight': 'true',
            'app:layout_constraintVertical_bias': '0'}
    return not n.comment and n.layout_attrs <= CHAIN | FILL | FLOAT and all(n.get(a) in (None, v) for a, v in mine.items())


def key(i):
    words = [w.lower() for w in re.findall(r'[A-Za-z][a-z]*|\d+', i or '')]
    return ''.join(words[1:])


def move(n, parent):
    n.drop(*(CHAIN | FILL))
    parent.kids.append(n)


def adopt(p, log):
    kids = p.elements
    for group, child in (('ChipGroup', 'Chip'), ('RadioGroup', 'RadioButton'), ('SwipeRefreshLayout', 'RecyclerView')):
        empty = [k for k in kids if k.short == group and not k.kids and free(k)]
        found = [k for k in kids if k.short == child and free(k)]
        if len(empty) == 1 and found and (child != 'RecyclerView' or len(found) == 1):
            for k in found:
                p.kids.remove(k)
                move(k, empty[0])
                if child == 'RecyclerView': k.set('android:layout_height', 'match_parent')
            log.append('%s takes %s' % (empty[0].id, ' '.join(k.id for k in found)))
    kids = p.elements
    for hsv in [k for k in kids if k.short == 'HorizontalScrollView' and not k.kids and free(k)]:
        same = [k for k in kids if k.short in ('ChipGroup', 'RadioGroup') and key(k.id) == key(hsv.id) and free(k)]
        if len(same) == 1:
            p.kids.remove(same[0])
            move(same[0], hsv)
            same[0].set('android:layout_width', 'wrap_content')
            if same[0].short == 'RadioGroup' and not same[0].get('android:orientation'):
                same[0].set('android:orientation', 'horizontal')
            log.append('%s takes %s' % (hsv.id, same[0].id))


def kind(p):
    if p.short == 'ConstraintLayout': return 'chain'
    if p.short == 'RelativeLayout': return 'below'
    if p.short in ('LinearLayout', 'LinearLayoutCompat') and p.get('android:orientation') == 'vertical': return 'column'


def generated(p, least=2):
    members = [k for k in p.elements if k.short not in HELPERS]
    return len(members) >= least and all(free(k) and k.id for k in members)


def chained(p, members):
    """The members in the order that their chain links them (the generator's or a later hand's), then the unlinked
    ones in document order; None where two hang below one."""
    if kind(p) == 'column': return members
    by_prev = {}
    for k in members:
        ref = k.get('app:layout_constraintTop_toBottomOf') or k.get('android:layout_below')
        by_prev.setdefault(ref and ref.split('/')[-1], []).append(k)
    if any(len(v) > 1 for r, v in by_prev.items() if r): return None
    heads = [k for k in members if k.get('app:layout_constraintTop_toTopOf') == 'parent'] if kind(p) == 'chain' \
        else by_prev.get(None, [])[:1]
    seq, cur = [], heads[0] if len(heads) == 1 else None
    while cur and cur not in seq:
        seq.append(cur)
        cur = (by_prev.get(cur.id) or [None])[0]
    return seq + [k for k in members if k not in seq]


def order(p, last=None):
    """A column's chain, with the views in no chain added at its end; `last` (unless it already does) goes to the end
    and takes the height left; floating buttons leave the chain."""
    members = [k for k in p.elements if k.short not in HELPERS]
    fabs = [k for k in members if is_fab(k)] if kind(p) == 'chain' else []
    rest = chained(p, [k for k in members if k not in fabs])
    if rest is None: return
    if last and not last.layout_attrs & FILL:
        rest = [k for k in rest if k is not last] + [last]
        p.kids = [k for k in p.kids if k is not last] + [last]
    else:
        last = None
    for f in fabs:
        f.drop(*CHAIN)
        for a, v in (('app:layout_constraintBottom_toBottomOf', 'parent'), ('app:layout_constraintEnd_toEndOf', 'parent'),
                     ('android:layout_margin', '16dp')):
            f.set(a, v)
    prev = None
    for k in rest:
        if kind(p) == 'chain':
            top = ('app:layout_constraintTop_toBottomOf', '@+id/' + prev) if prev else ('app:layout_constraintTop_toTopOf', 'parent')
            if k.get(top[0]) != top[1]:
                old = re.search(r'\sapp:layout_constraintTop_to\w+="[^"]*"', k.head)
                if old: k.head = k.head.replace(old.group(0), old.group(0)[0] + '%s="%s"' % top)
                else: k.set(*top)
            if k.get('app:layout_constraintStart_toStartOf') is None: k.set('app:layout_constraintStart_toStartOf', 'parent')
        elif kind(p) == 'below':
            if prev: k.set('android:layout_below', '@+id/' + prev)
            else: k.drop('android:layout_below')
        prev = k.id
    if last:  # as high as its content allows, at most what is left (a list or pager: all that is left)
        for a, v in {'chain': [('app:layout_constraintBottom_toBottomOf', 'parent'), ('app:layout_constrainedHeight', 'true'),
                               ('app:layout_constraintVertical_bias', '0')],
                     'column': [('android:layout_weight', '1')],
                     'below': [('android:layout_alignParentBottom', 'true')]}[kind(p)]:
            last.set(a, v)


def stack(p, height):
    """The views of a FrameLayout-like parent, which lie over each other, in a vertical LinearLayout; its floating
    action buttons stay, at the bottom end."""
    members = [k for k in p.elements if k.short not in HELPERS]
    col = new('LinearLayout', 'android:layout_width="match_parent"', 'android:layout_height="%s"' % height,
              'android:orientation="vertical"')
    for k in members:
        if is_fab(k):
            k.set('android:layout_gravity', 'bottom|end')
            k.set('android:layout_margin', '16dp')
            continue
        p.kids.remove(k)
        col.kids.append(k)
    p.kids.insert(next((i for i, k in enumerate(p.kids) if not k.comment and k.short not in HELPERS), len(p.kids)), col)
    return col


def shown(i):
    """Whether code shows or hides the view (a scroll view that it hides holds only part of the screen)."""
    return re.search(r'\b(?:%s|%s)\b[^\n]*(?:[vV]isib|[gG]one|[sS]how|[hH]ide)' % (i, camel(i)), code) or \
        re.search(r'(?:[vV]isib|[gG]one|[sS]how|[hH]ide)\w*\([^\n]*\b(?:%s|%s)\b' % (i, camel(i)), code)


def height(n, seen=()):
    """A rough height in dp of what a view shows once its texts are labelled (empty groups and images show nothing)."""
    if n.tag == 'include':
        name = (n.get('layout') or '').split('/')[-1]
        f = 'src/main/res/layout/%s.xml' % name
        if name in seen or not os.path.exists(f): return 0
        return sum(height(k, seen + (name,)) for k in parse(open(f).read()).elements)
    if is_fab(n) or n.short in HELPERS: return 0
    if n.kids:
        h = [height(k, seen) for k in n.elements]
        across = n.short in ('HorizontalScrollView', 'ChipGroup') or n.short == 'RadioGroup' and \
            n.get('android:orientation') == 'horizontal' or n.short in ('LinearLayout', 'LinearLayoutCompat') and \
            n.get('android:orientation') != 'vertical'
        return max(h or [0]) if across else sum(h)
    if re.search(r'Button$', n.short) and not re.search(r'Image|Radio|Toggle', n.short): return 48
    if re.search(r'EditText|TextInputLayout|Spinner|TabLayout|Toolbar|ProgressBar|Chip$', n.short): return 48
    if re.search(r'TextView$|CheckBox$|RadioButton$|Switch\w*$', n.short): return 24
    return 0


def fit_screen(p, log):
    """A screen's root column: its data view takes the height left, or else a column taller than a phone scrolls."""
    members = [k for k in p.elements if k.short not in HELPERS]
    data = [k for k in members if k.short in DATA or k.id in CONTAINERS and k.short in ('FrameLayout', 'FragmentContainerView')]
    own = [k for k in members if k.short in SCROLLS and not k.kids and not shown(k.id)]
    rest = sum(height(k) for k in members if k not in data)
    if len(data) == 1 and (data[0].short != 'FrameLayout' or not own and rest <= PHONE):
        order(p, last=data[0])
        log.append('%s fills' % data[0].id)
        return
    if len(members) < 2: return
    order(p)
    if len(own) != 1 and rest <= PHONE or any(k.short in PAGED for k in data):
        log.append('stays: %s' % ' '.join(k.id for k in data)) if len(data) > 1 else None
        return
    scroll = own[0] if len(own) == 1 else new('androidx.core.widget.NestedScrollView', 'android:layout_width="match_parent"',
                                              'android:layout_height="match_parent"')
    inner = new(p.tag if kind(p) != 'column' else 'LinearLayout', 'android:layout_width="match_parent"',
                'android:layout_height="wrap_content"', *(['android:orientation="vertical"'] if kind(p) == 'column' else []))
    at = p.kids.index(members[0])
    for k in p.elements:
        if k is not scroll: p.kids.remove(k); inner.kids.append(k)
    if scroll in p.kids: p.kids.remove(scroll)
    order(inner)
    scroll.drop(*(CHAIN | FILL))
    scroll.set('android:layout_width', 'match_parent')
    scroll.set('android:layout_height', 'match_parent')
    scroll.set('android:fillViewport', 'true')
    scroll.kids = [inner]
    p.kids.insert(min(at, len(p.kids)), scroll)
    log.append('scrolls in %s (%d dp)' % (scroll.id or 'a new NestedScrollView', rest))


def camel(s):
    head, *rest = (s or '').split('_')
    return head + ''.join(w[:1].upper() + w[1:] for w in rest)


def fit(f, report):
    s = open(f).read()
    top = parse(s)
    root = next((k for k in top.kids if not k.comment), None)
    if root is None or root.tag == 'merge': return
    name, log = os.path.basename(f)[:-4], []
    if name in ROWS and root.get('android:layout_height') == 'match_parent':
        root.set('android:layout_height', 'wrap_content')
        log.append('a row: as tall as its content')
    screen = re.search(SCREEN, name) and root.get('android:layout_height') == 'match_parent'

    def walk(p, is_root):
        for k in p.elements: walk(k, False)
        adopt(p, log)
        top = is_root and screen
        if not generated(p, 1 if top and kind(p) else 2): return
        if kind(p):
            fit_screen(p, log) if top else order(p)
        elif p.short in STACKS and len([k for k in p.elements if k.short not in HELPERS and not is_fab(k)]) > 1:
            col = stack(p, 'match_parent' if top else 'wrap_content')
            log.append('%s: a column' % (p.id or p.short))
            fit_screen(col, log) if top else order(col)
    walk(root, True)
    out = ''.join(render(k, 0) + '\n' for k in top.kids)
    if out != s and out != ''.join(render(k, 0) + '\n' for k in parse(s).kids):
        open(f, 'w').write(out)
        if report: print(name + ': ' + '; '.join(log))


for f in sorted(glob.glob('src/main/res/layout/*.xml')):
    fit(f, '--report' in sys.argv)
