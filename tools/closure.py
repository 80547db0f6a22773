#!/usr/bin/env python3
"""Prints the <dependency> lines of the whole closure of the given roots (group:artifact:version), for pom.xml.

Google's POMs name their AAR dependencies without <type>aar</type>, so Maven's own transitive resolution looks for
jars that do not exist. This reads the POMs itself (Maven downloads them), keeps the highest version of each
artifact as Gradle does, and prints every artifact with its packaging and with all exclusions, so that pom.xml lists
the closure explicitly.   Use: python3 tools/closure.py g:a:v ... > /tmp/deps.xml
"""
import os, re, subprocess, sys, tempfile
import xml.etree.ElementTree as ET

REPO = os.path.expanduser("~/.m2/repository")
NS = "{http://maven.apache.org/POM/4.0.0}"


def pom_path(g, a, v):
    return os.path.join(REPO, *g.split("."), a, v, f"{a}-{v}.pom")


def fetch(coords):
    missing = [c for c in coords if not os.path.exists(pom_path(*c))]
    if not missing:
        return
    deps = "".join(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
                   f"<type>pom</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
                   f"</exclusion></exclusions></dependency>" for g, a, v in missing)
    d = tempfile.mkdtemp()
    with open(os.path.join(d, "pom.xml"), "w") as f:
        f.write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
                f'<groupId>x</groupId><artifactId>x</artifactId><version>1</version><dependencies>{deps}'
                '</dependencies></project>')
    r = subprocess.run(["mvn", "-B", "-q", "-f", os.path.join(d, "pom.xml"), "dependency:resolve"],
                       capture_output=True, text=True)
    bad = set(re.findall(r"([\w.-]+):([\w.-]+):pom:([\w.-]+)", r.stdout)) & set(missing)
    if r.returncode != 0 and bad and bad != set(missing):  # one unserved POM fails the batch: fetch the rest
        fetch([c for c in missing if c not in bad])


def text(e, tag):
    x = e.find(NS + tag)
    return x.text.strip() if x is not None and x.text else None


def read(g, a, v):
    root = ET.parse(pom_path(g, a, v)).getroot()
    props = {"project.version": v, "version": v, "project.groupId": g}
    p = root.find(NS + "properties")
    if p is not None:
        for c in p:
            props[c.tag.replace(NS, "")] = (c.text or "").strip()
    sub = lambda s: re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s) if s else s
    packaging = text(root, "packaging") or "jar"
    out = []
    ds = root.find(NS + "dependencies")
    for d in (ds if ds is not None else []):
        scope = text(d, "scope") or "compile"
        if scope not in ("compile", "runtime") or text(d, "optional") == "true":
            continue
        dv = sub(text(d, "version"))
        if not dv:
            continue
        dv = dv.strip("[]").split(",")[0]
        out.append((sub(text(d, "groupId")), text(d, "artifactId"), dv))
    return packaging, out


def vkey(v):
    return [int(x) if x.isdigit() else -1 for x in re.split(r"[.-]", v)]


def main(roots):
    best = {}
    todo = [tuple(r.split(":")) for r in roots]
    seen = set()
    while todo:
        fetch(todo)
        nxt = []
        for g, a, v in todo:
            if (g, a, v) in seen:
                continue
            seen.add((g, a, v))
            k = (g, a)
            if k in best and vkey(best[k][0]) >= vkey(v):
                continue
            if not os.path.exists(pom_path(g, a, v)):
                print(f"<!-- not found: {g}:{a}:{v} -->")
                continue
            packaging, deps = read(g, a, v)
            best[k] = (v, packaging)
            nxt += deps
        todo = [d for d in nxt if d not in seen]
    for (g, a), (v, packaging) in sorted(best.items()):
        if a in ("kotlin-stdlib-common", "kotlin-stdlib-jdk7", "kotlin-stdlib-jdk8"):
            continue  # merged into kotlin-stdlib 1.8+
        t = "aar" if packaging == "aar" else "jar"
        ty = "<type>aar</type>" if t == "aar" else ""
        print(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{ty}"
              f"<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")


if __name__ == "__main__":
    main(sys.argv[1:])
