#!/usr/bin/env python3
"""Android steps of the Maven build (run by maven-antrun-plugin in generate-sources).

Maven puts no AAR on a class path, so this script:
1. expands classes.jar (and libs/*.jar) of each runtime AAR into target/classes and of each
   test-only AAR into target/test-classes;
2. copies the libraries' res/ with the rewrites Debian's aapt 10 needs, then links them with
   src/main/res into target/resources.ap_ (the resources Robolectric loads);
3. writes one R class per library package (names from the AAR's R.txt, ids from aapt's R.txt) and
   compiles them into target/classes; the committed evravex.com.planify.R stays the app's R;
4. writes Robolectric's test_config.properties.
"""
import os, re, shutil, subprocess, sys, zipfile

base = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else '.')
target = os.path.join(base, 'target')
aars = os.path.join(target, 'aars')
work = os.path.join(target, 'aar')
framework = '/usr/share/android-framework-res/framework-res.apk'
# The old support library (needed by material-dialogs at run time) clashes with androidx: its
# classes are kept, its res is not linked, its R classes still get written.
unlinked = ('com.android.support.', 'android.arch.')


def expand_jar(jar, dest):
    with zipfile.ZipFile(jar) as z:
        for name in z.namelist():
            if not name.endswith('/') and name != 'META-INF/MANIFEST.MF':
                z.extract(name, dest)


def unpack(aar, dest_classes):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(work, name)
    if os.path.isdir(out):
        shutil.rmtree(out)
    with zipfile.ZipFile(aar) as z:
        z.extractall(out)
    jars = [os.path.join(out, 'classes.jar')]
    libs = os.path.join(out, 'libs')
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
    for jar in jars:
        if os.path.exists(jar):
            expand_jar(jar, dest_classes)
    return name, out


def too_new(folder):
    return any(re.fullmatch(r'v(\d+)', q) and int(q[1:]) >= 30 for q in folder.split('-')[1:])


def rewrite_res(src, dest):
    for folder in os.listdir(src):
        if too_new(folder):
            continue
        os.makedirs(os.path.join(dest, folder))
        for f in os.listdir(os.path.join(src, folder)):
            s, d = os.path.join(src, folder, f), os.path.join(dest, folder, f)
            if not f.endswith('.xml'):
                shutil.copy(s, d)
                continue
            text = open(s, encoding='utf-8').read()
            if folder.startswith('values'):
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<attr [^>]*name="android:[^>]*>',
                              lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), text)
                text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                              r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
            else:
                text = text.replace('"@id/', '"@+id/')
            open(d, 'w', encoding='utf-8').write(text)


def read_symbols(path):
    symbols = {}
    for line in open(path, encoding='utf-8'):
        parts = line.split(' ', 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return symbols


def main():
    classes = os.path.join(target, 'classes')
    test_classes = os.path.join(target, 'test-classes')
    os.makedirs(work, exist_ok=True)
    libs = []
    main_aars = sorted(os.listdir(os.path.join(aars, 'main')))
    for f in main_aars:
        libs.append(unpack(os.path.join(aars, 'main', f), classes))
    for f in sorted(os.listdir(os.path.join(aars, 'test'))):
        if f not in main_aars:
            unpack(os.path.join(aars, 'test', f), test_classes)

    res_dirs = []
    lib_res = os.path.join(target, 'aar-res')
    if os.path.isdir(lib_res):
        shutil.rmtree(lib_res)
    for name, out in libs:
        res = os.path.join(out, 'res')
        if name.startswith(unlinked) or not os.path.isdir(res) or not os.listdir(res):
            continue
        rewrite_res(res, os.path.join(lib_res, name))
        res_dirs.append(os.path.join(lib_res, name))

    gen = os.path.join(target, 'generated-sources', 'aapt')
    symbols_dir = os.path.join(target, 'aapt-symbols')
    for d in (gen, symbols_dir):
        shutil.rmtree(d, ignore_errors=True)
        os.makedirs(d)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--non-constant-id',
           '-M', os.path.join(base, 'src/main/AndroidManifest.xml'),
           '-S', os.path.join(base, 'src/main/res')]
    for d in res_dirs:
        cmd += ['-S', d]
    cmd += ['-I', framework, '-F', os.path.join(target, 'resources.ap_'), '-J', gen,
            '--output-text-symbols', symbols_dir]
    subprocess.run(cmd, check=True)
    # The committed R.java is the app's R; public.xml keeps aapt's ids equal to it.
    shutil.rmtree(os.path.join(gen, 'evravex'), ignore_errors=True)

    linked = read_symbols(os.path.join(symbols_dir, 'R.txt'))
    packages = {}
    for name, out in libs:
        rtxt, manifest = os.path.join(out, 'R.txt'), os.path.join(out, 'AndroidManifest.xml')
        if not os.path.exists(rtxt) or not os.path.exists(manifest):
            continue
        package = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)
        packages.setdefault(package, {}).update(read_symbols(rtxt))
    sources = []
    for package, symbols in packages.items():
        if not symbols:
            continue
        by_type = {}
        for (rtype, rname), own in sorted(symbols.items()):
            kind, value = linked.get((rtype, rname), own)
            if kind == 'int[]':
                value = '{' + value.strip('{} ') + '}'
            by_type.setdefault(rtype, []).append('    public static %s %s = %s;' % (kind, rname, value))
        body = ''.join('  public static final class %s {\n%s\n  }\n' % (t, '\n'.join(lines))
                       for t, lines in sorted(by_type.items()))
        path = os.path.join(gen, *package.split('.'), 'R.java')
        os.makedirs(os.path.dirname(path), exist_ok=True)
        open(path, 'w', encoding='utf-8').write('package %s;\n\npublic final class R {\n%s}\n' % (package, body))
        sources.append(path)
    subprocess.run(['javac', '-nowarn', '--release', '17', '-d', classes] + sources, check=True)

    config = os.path.join(test_classes, 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    open(os.path.join(config, 'test_config.properties'), 'w').write(
        'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=evravex.com.planify\n'
        % (os.path.join(target, 'resources.ap_'), os.path.join(base, 'src/main/AndroidManifest.xml')))


main()
