#!/usr/bin/env python3
"""Unpacks the Android libraries and links every resource with Debian's aapt2.

usage: link.py <project root> <target dir>
- target/libs.jar: the classes of every AAR (classes.jar and libs/*.jar) and plain jar in target/libraries
- target/resources.apk, target/R.txt: the app's and the libraries' res/ linked against framework-res.apk,
  each resource of the hand-kept R classes pinned to its id (aapt2 --stable-ids)
- target/generated-r: an R class per library package, with the linked ids
- target/test-config/com/android/tools/test_config.properties: what Robolectric loads
Fails when a linked id differs from the hand-kept R.java value.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT, TARGET = (os.path.abspath(a) for a in sys.argv[1:3])
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.lanbelix.skinmap'
HAND_KEPT = {
    APP_PACKAGE: os.path.join(ROOT, 'src/main/java/com/lanbelix/skinmap/R.java'),
    'androidx.cardview': os.path.join(ROOT, 'src/main/java/androidx/cardview/R.java'),
}
MANIFEST = os.path.join(ROOT, 'src/main/AndroidManifest.xml')
ANDROID_NS = '{http://schemas.android.com/apk/res/android}'


def run(*cmd):
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.exit('%s failed:\n%s%s' % (cmd[0], result.stdout, result.stderr))


def unpack():
    """Merges all classes into libs.jar; extracts each AAR's res/, R.txt and package name."""
    libraries = []
    seen = set()
    with zipfile.ZipFile(os.path.join(TARGET, 'libs.jar'), 'w', zipfile.ZIP_DEFLATED) as out:
        def merge(jar):
            for entry in jar.infolist():
                name = entry.filename
                if name in seen or name.endswith('/') or name.endswith('module-info.class') \
                        or re.match(r'META-INF/.*\.(SF|RSA|DSA)$', name):
                    continue
                seen.add(name)
                out.writestr(name, jar.read(name))

        folder = os.path.join(TARGET, 'libraries')
        for file in sorted(os.listdir(folder)):
            path = os.path.join(folder, file)
            if file.endswith('.jar'):
                with zipfile.ZipFile(path) as jar:
                    merge(jar)
                continue
            name = file[:-4]
            base = os.path.join(TARGET, 'aar', name)
            shutil.rmtree(base, ignore_errors=True)
            with zipfile.ZipFile(path) as aar:
                for entry in aar.namelist():
                    if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                        aar.extract(entry, base)
                        with zipfile.ZipFile(os.path.join(base, entry)) as jar:
                            merge(jar)
                    elif entry.startswith('res/') or entry in ('R.txt', 'AndroidManifest.xml'):
                        aar.extract(entry, base)
            package = re.search(r'package="([^"]+)"', open(os.path.join(base, 'AndroidManifest.xml')).read()).group(1)
            libraries.append((name, package, base))
    return libraries


def fix_library_res(res):
    """Rewrites what aapt2 10 cannot read: API 30+ folders, and android:lStar (API 31) in core's styleables."""
    for folder in os.listdir(res):
        match = re.search(r'-v(\d+)', folder)
        if match and int(match.group(1)) >= 30:
            shutil.rmtree(os.path.join(res, folder))
    for folder, _, files in os.walk(res):
        for file in files:
            if not file.endswith('.xml'):
                continue
            path = os.path.join(folder, file)
            text = open(path, encoding='utf-8').read()
            fixed = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
            if 'android:lStar=' in fixed and '/color' in folder:
                fixed = fixed.replace('android:lStar=', 'app:android_lStar=')
                if 'xmlns:app=' not in fixed:
                    fixed = fixed.replace('xmlns:android=', 'xmlns:app="http://schemas.android.com/apk/res-auto" xmlns:android=', 1)
            if fixed != text:
                open(path, 'w', encoding='utf-8').write(fixed)


def hand_kept_ids():
    """(type, field) -> id for every int field of the hand-kept R classes, and their styleable arrays."""
    ids, arrays = {}, {}
    for path in HAND_KEPT.values():
        kind = None
        for line in open(path):
            match = re.match(r'\s*public static final class (\w+)', line)
            if match:
                kind = match.group(1)
                continue
            match = re.match(r'\s*public static final int (\w+) = (0x[0-9a-fA-F]+|\d+);', line)
            if match and kind != 'styleable':
                ids[(kind, match.group(1))] = int(match.group(2), 0)
            match = re.match(r'\s*public static final int\[\] (\w+) = \{([^}]*)\};', line)
            if match:
                arrays[match.group(1)] = [int(v, 0) for v in match.group(2).replace(' ', '').split(',')]
    return ids, arrays


def style_names(res_dirs):
    """Field name (dots as underscores) -> resource name of every style declared in the given res/ dirs."""
    names = {}
    for res in res_dirs:
        for folder, _, files in os.walk(res):
            if os.path.basename(folder).startswith('values'):
                for file in files:
                    for name in re.findall(r'<style\s+name="([^"]+)"', open(os.path.join(folder, file), encoding='utf-8').read()):
                        names[name.replace('.', '_')] = name
    return names


def read_symbols(path):
    """R.txt -> {(type, name): value} with int values and, for int[] styleables, lists."""
    symbols = {}
    for line in open(path):
        parts = line.split(None, 3)
        value = parts[3].strip()
        if parts[0] == 'int[]':
            value = [int(v, 0) for v in value.strip('{} ').replace(' ', '').split(',') if v]
        else:
            value = int(value, 0)
        symbols[(parts[1], parts[2])] = value
    return symbols


def write_r(package, entries, symbols, folder):
    """One library R class holding the linked value of each entry of that library's R.txt."""
    classes = {}
    for kind, name, is_array in entries:
        if (kind, name) not in symbols:
            continue
        value = symbols[(kind, name)]
        if is_array:
            line = 'public static final int[] %s = { %s };' % (name, ', '.join('0x%08x' % v for v in value))
        elif kind == 'styleable':
            line = 'public static final int %s = %d;' % (name, value)
        else:
            line = 'public static final int %s = 0x%08x;' % (name, value)
        classes.setdefault(kind, []).append(line)
    path = os.path.join(folder, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as out:
        out.write('package %s;\n\npublic final class R {\n' % package)
        for kind, lines in sorted(classes.items()):
            out.write('  public static final class %s {\n    %s\n  }\n' % (kind, '\n    '.join(lines)))
        out.write('}\n')


def main():
    libraries = unpack()
    compiled = os.path.join(TARGET, 'compiled')
    shutil.rmtree(compiled, ignore_errors=True)
    os.makedirs(compiled)
    overlays = []
    for name, _, base in libraries:
        res = os.path.join(base, 'res')
        if os.path.isdir(res):
            fix_library_res(res)
            overlays.append(os.path.join(compiled, name + '.zip'))
            run('aapt2', 'compile', '--dir', res, '-o', overlays[-1])
    app_res = os.path.join(ROOT, 'src/main/res')
    overlays.append(os.path.join(compiled, 'app.zip'))
    run('aapt2', 'compile', '--dir', app_res, '-o', overlays[-1])

    ids, arrays = hand_kept_ids()
    styles = style_names([app_res] + [os.path.join(base, 'res') for _, _, base in libraries])
    stable = os.path.join(TARGET, 'stable-ids.txt')
    with open(stable, 'w') as out:
        for (kind, field), value in sorted(ids.items()):
            name = styles.get(field, field) if kind == 'style' else field
            out.write('%s:%s/%s = 0x%08x\n' % (APP_PACKAGE, kind, name, value))

    apk, symbols_path = os.path.join(TARGET, 'resources.apk'), os.path.join(TARGET, 'R.txt')
    command = ['aapt2', 'link', '-I', FRAMEWORK, '--manifest', MANIFEST, '--stable-ids', stable,
               '--auto-add-overlay', '-o', apk, '--output-text-symbols', symbols_path]
    for overlay in overlays:
        command += ['-R', overlay]
    run(*command)

    symbols = read_symbols(symbols_path)
    wrong = ['%s.%s: hand-kept 0x%08x, linked 0x%08x' % (kind, field, value, symbols[(kind, field)])
             for (kind, field), value in sorted(ids.items())
             if (kind, field) in symbols and symbols[(kind, field)] != value]
    wrong += ['styleable.%s differs from the hand-kept array' % name for name, value in arrays.items()
              if symbols.get(('styleable', name)) not in (None, value)]
    if wrong:
        sys.exit('linked ids differ from the hand-kept R classes:\n' + '\n'.join(wrong))

    generated = os.path.join(TARGET, 'generated-r')
    shutil.rmtree(generated, ignore_errors=True)
    entries = {}
    for _, package, base in libraries:
        txt = os.path.join(base, 'R.txt')
        if package not in HAND_KEPT and os.path.isfile(txt):
            entries.setdefault(package, set()).update(
                (p[1], p[2], p[0] == 'int[]') for p in (line.split() for line in open(txt)) if len(p) >= 3)
    for package, package_entries in entries.items():
        write_r(package, sorted(package_entries), symbols, generated)

    config = os.path.join(TARGET, 'test-config', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as out:
        out.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
                  % (MANIFEST, apk, APP_PACKAGE))


main()
