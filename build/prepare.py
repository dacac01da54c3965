#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml).

Maven resolves the AARs but never puts them on a class path, and Debian's aapt (v1) is the only
resource compiler here. This script:
  1. unpacks every AAR listed in target/aars.txt: classes.jar and libs/*.jar into target/classes,
     res/ (with the fixes aapt v1 needs), assets/, R.txt and the manifest's package;
  2. runs aapt once over src/main/res and every AAR's res, writing pl/lorlalio/R.java, the
     resources apk Robolectric loads and the merged assets;
  3. writes each library's R.java with the symbols of its R.txt, valued from the app's R.txt;
  4. writes target/hosts-N, stubs/hosts on the loopback address 127.0.0.N, for test fork N, so
     that each fork's stand-in backend has an address of its own.
"""
import os, re, shutil, subprocess, sys, zipfile

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
target = sys.argv[1] if len(sys.argv) > 1 else os.path.join(root, "target")
classes = os.path.join(target, "classes")
unpacked = os.path.join(target, "aars")
gen = os.path.join(target, "generated-sources", "r")
assets = os.path.join(target, "merged-assets")
framework = sys.argv[2] if len(sys.argv) > 2 else "/usr/share/android-framework-res/framework-res.apk"
forks = int(sys.argv[3]) if len(sys.argv) > 3 else 1


def fix_res(res):
    for dirpath, _, files in os.walk(res):
        folder = os.path.basename(dirpath)
        for name in files:
            if not name.endswith(".xml"):
                continue
            path = os.path.join(dirpath, name)
            text = open(path, encoding="utf-8").read()
            new = text
            if folder.startswith("values"):
                new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
                new = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', new)
                new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', new)
                new = "\n".join(l for l in new.split("\n") if 'name="android:lStar"' not in l)
            else:
                new = re.sub(r'"@id/', '"@+id/', new)
                new = "\n".join(l for l in new.split("\n") if "android:lStar" not in l)
            if new != text:
                open(path, "w", encoding="utf-8").write(new)


def unpack(aars):
    libs = []
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        out = os.path.join(unpacked, name)
        if os.path.isdir(out):
            shutil.rmtree(out)
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        jars = [os.path.join(out, "classes.jar")]
        if os.path.isdir(os.path.join(out, "libs")):
            jars += [os.path.join(out, "libs", j) for j in sorted(os.listdir(os.path.join(out, "libs")))]
        for jar in jars:
            if os.path.isfile(jar):
                with zipfile.ZipFile(jar) as z:
                    for member in z.namelist():
                        if member.endswith(".class") or member.endswith(".kotlin_module"):
                            z.extract(member, classes)
        manifest = open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8").read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        res = os.path.join(out, "res")
        if os.path.isdir(res):
            fix_res(res)
        libs.append((name, package, out))
    return libs


def read_symbols(path):
    symbols = {}
    for line in open(path, encoding="utf-8"):
        parts = line.strip().split(" ", 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3])
    return symbols


def write_r(package, wanted, values, renames=None):
    renames = renames or {}
    by_type = {}
    for (rtype, name) in wanted:
        key = (rtype, renames.get(name, name))
        if key not in values:
            continue
        by_type.setdefault(rtype, []).append((name, values[key]))
    folder = os.path.join(gen, *package.split("."))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "R.java"), "w", encoding="utf-8") as f:
        f.write("package %s;\n\npublic final class R {\n" % package)
        for rtype in sorted(by_type):
            f.write("  public static final class %s {\n" % rtype)
            for name, (jtype, value) in sorted(by_type[rtype]):
                if jtype == "int[]":
                    value = "new int[] " + value
                f.write("    public static final %s %s = %s;\n" % (jtype, name, value))
            f.write("  }\n")
        f.write("}\n")


def main():
    aars = [p for p in open(os.path.join(target, "aars.txt")).read().strip().split(os.pathsep) if p.endswith(".aar")]
    # Classes of sources that moved or went away must not linger: start the class folder afresh.
    if os.path.isdir(classes):
        shutil.rmtree(classes)
    os.makedirs(classes)
    libs = unpack(aars)
    if os.path.isdir(gen):
        shutil.rmtree(gen)
    os.makedirs(gen)
    if os.path.isdir(assets):
        shutil.rmtree(assets)
    os.makedirs(assets)
    for out in [os.path.join(root, "src", "main")] + [out for _, _, out in libs]:
        if os.path.isdir(os.path.join(out, "assets")):
            shutil.copytree(os.path.join(out, "assets"), assets, dirs_exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(root, "src", "main", "AndroidManifest.xml"),
           "-I", framework, "-S", os.path.join(root, "src", "main", "res")]
    for _, _, out in libs:
        if os.path.isdir(os.path.join(out, "res")):
            cmd += ["-S", os.path.join(out, "res")]
    cmd += ["-A", assets, "-J", gen, "-F", os.path.join(target, "resources.ap_"), "--output-text-symbols", target]
    subprocess.run(cmd, check=True)
    values = read_symbols(os.path.join(target, "R.txt"))
    done = {"pl.lorlalio"}
    for _, package, out in libs:
        rtxt = os.path.join(out, "R.txt")
        if package in done or not os.path.isfile(rtxt):
            continue
        done.add(package)
        write_r(package, read_symbols(rtxt).keys(), values,
                {"ColorStateListItem_android_lStar": "ColorStateListItem_lStar"})
    hosts = open(os.path.join(root, "stubs", "hosts"), encoding="utf-8").read()
    for fork in range(1, forks + 1):
        with open(os.path.join(target, "hosts-%d" % fork), "w", encoding="utf-8") as out:
            out.write(re.sub(r"(?m)^127\.0\.0\.1 ", "127.0.0.%d " % fork, hosts))


if __name__ == "__main__":
    main()
