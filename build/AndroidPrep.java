// Android resource/AAR preparation for a Maven build without the Android SDK or Gradle.
// Run by maven-antrun-plugin in generate-sources as a single-file Java program:
//   java -cp <jetifier-processor classpath> build/AndroidPrep.java <basedir> <target>
// Input : target/aar/main-files/*.aar (+ .pom)  compile/runtime AARs (maven-dependency-plugin copy-dependencies)
//         target/aar/test-files/*.aar           all test-classpath AARs
// Output: target/aar/{main,test}/<g.a-v>/        unpacked (and, where needed, jetified) AARs
//         target/classes/                        classes.jar + libs/*.jar of main AARs (=> compile + test classpath)
//         target/test-classes/                   classes of test-only AARs (androidx.test:monitor, ...)
//         target/generated-sources/r/            app R.java (aapt) + one R.java per library package (from its R.txt)
//         target/resources.ap_                   aapt output: resources.arsc, binary XML, assets, manifest
//         target/r/R.txt                         app symbol table
//         target/generated-res/values/public.xml the app's pinned ids, from the id tables in src/main/ids
// Stubs : stubs/res (resources of the stand-ins in stubs/) joins the app's resources; com.ahzy.common.R copies the app's R
// Env   : AAPT (default aapt), ANDROID_FRAMEWORK_RES (default /usr/share/android-framework-res/framework-res.apk)
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The steps in main call the static helpers below, which work only on their arguments: unpack and
 * jetify, copy library classes to the class folders, run aapt once, then write one R class per
 * library package.
 */
public class AndroidPrep {
    /**
     * These are the project base directory (args[0]) and the build output directory (args[1]);
     * main makes both absolute at its start, and they are read only there.
     */
    static Path base, out;

    /**
     * Name and paths are fixed at construction; pkg and ga stay null when the manifest has no
     * package attribute or there is no .pom. A null ga keeps the library out of topoOrder's lookup
     * table, and a null pkg means it gets no R class.
     */
    static final class Lib {
        final String name;           // g.a-v (file name without .aar)
        final Path aar, dir;
        String pkg;                  // from AndroidManifest.xml
        final Set<String> deps = new HashSet<>();  // groupId:artifactId from the .pom
        String ga;                   // groupId:artifactId
        Lib(String name, Path aar, Path dir) { this.name = name; this.aar = aar; this.dir = dir; }
        Path res() { return dir.resolve("res"); }
        /**
         * This is true only when res exists and has at least one entry, so an empty res folder is
         * never passed to aapt as -S.
         */
        boolean hasRes() throws IOException {
            if (!Files.isDirectory(res())) return false;
            try (Stream<Path> s = Files.list(res())) { return s.findAny().isPresent(); }
        }
    }

    public static void main(String[] args) throws Exception {
        long t0 = System.currentTimeMillis();
        base = Paths.get(args[0]).toAbsolutePath();
        out = Paths.get(args[1]).toAbsolutePath();
        String aapt = System.getenv().getOrDefault("AAPT", "aapt");
        String fw = System.getenv().getOrDefault("ANDROID_FRAMEWORK_RES", "/usr/share/android-framework-res/framework-res.apk");
        // This is checked before any unpacking, because aapt gets this file as -I to resolve
        // android: resources.
        if (!Files.isRegularFile(Paths.get(fw)))
            throw new IllegalStateException(fw + " missing: apt-get install aapt android-framework-res");

        // Both lists are sorted by file name, which keeps the unpack, copy and aapt order the same
        // between runs.
        List<Lib> main = list(out.resolve("aar/main-files"), out.resolve("aar/main"));
        Set<String> mainNames = main.stream().map(l -> l.name).collect(Collectors.toSet());
        List<Lib> testOnly = new ArrayList<>();
        // A test AAR whose name matches a main one is dropped, so it is unpacked once and its
        // classes go only to target/classes, which the test classpath already includes.
        for (Lib l : list(out.resolve("aar/test-files"), out.resolve("aar/test")))
            if (!mainNames.contains(l.name)) testOnly.add(l);

        // 1. unpack (jetifying AARs that still reference android.support / android.arch, as AGP's enableJetifier did)
        Processor jetifier = null;
        for (Lib l : concat(main, testOnly)) {
            Path stamp = l.dir.resolve(".unpacked");
            // The stamp records the AAR's size and modification time; if either changes, the old
            // folder is deleted and the AAR is unpacked again.
            String sig = Files.size(l.aar) + ":" + Files.getLastModifiedTime(l.aar).toMillis();
            // The stamp is written only after unzip and normalizeRes finish, so an interrupted run
            // leaves no stamp and that library is redone next time.
            if (Files.exists(stamp) && Files.readString(stamp).equals(sig)) continue;
            deleteTree(l.dir);
            Path src = l.aar;
            // Names under androidx. and com.google.android.material. are never scanned. Every
            // other AAR has its jars and XML searched by needsJetifier.
            if (!l.name.startsWith("androidx.") && !l.name.startsWith("com.google.android.material.") && needsJetifier(l.aar)) {
                // The processor is built for the first AAR that needs it and reused for the rest,
                // so a build with no old-style libraries never loads the jetifier config.
                if (jetifier == null) jetifier = Processor.Companion.createProcessor3(
                        ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, true, null);
                // The converted copy is what gets unpacked, while the stamp still records the
                // original AAR, so an unchanged original is not converted again.
                src = out.resolve("aar/jetified/" + l.name + ".aar");
                Files.createDirectories(src.getParent());
                jetifier.transform2(Set.of(new FileMapping(l.aar.toFile(), src.toFile())), true, false);
                System.out.println("[android-prep] jetified " + l.name);
            }
            unzip(src, l.dir, null);
            normalizeRes(l.res());
            Files.writeString(stamp, sig);
        }
        // This loop runs over every library, including the ones skipped above, because each run
        // builds fresh Lib objects and pkg is not kept in the stamp. The first package= attribute
        // in the manifest text is taken.
        for (Lib l : concat(main, testOnly)) {
            Path m = l.dir.resolve("AndroidManifest.xml");
            if (Files.exists(m)) {
                Matcher mm = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(m));
                if (mm.find()) l.pkg = mm.group(1);
            }
        }

        // 2. library classes onto the classpath: Maven never puts type=aar artifacts on a classpath
        for (Lib l : main) extractJars(l, out.resolve("classes"));
        for (Lib l : testOnly) extractJars(l, out.resolve("test-classes"));

        // 3. aapt: app res first (highest precedence), then libraries, dependents before their dependencies
        List<Lib> ordered = topoOrder(main);
        Path gen = out.resolve("generated-sources/r"), rdir = out.resolve("r");
        // These folders are cleared each run so R files of removed libraries do not linger; the
        // unpacked aar folders are kept and rely on their stamps instead.
        deleteTree(gen); deleteTree(rdir);
        Files.createDirectories(gen); Files.createDirectories(rdir);
        Path pub = writePublicXml(base.resolve("src/main/ids"), out.resolve("generated-res"));
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay", "--no-crunch",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", fw,
                "-S", base.resolve("src/main/res").toString(), "-S", pub.toString()));
        if (Files.isDirectory(base.resolve("stubs/res"))) { cmd.add("-S"); cmd.add(base.resolve("stubs/res").toString()); }
        for (Lib l : ordered) if (l.hasRes()) { cmd.add("-S"); cmd.add(l.res().toString()); }
        if (Files.isDirectory(base.resolve("src/main/assets"))) { cmd.add("-A"); cmd.add(base.resolve("src/main/assets").toString()); }
        cmd.addAll(List.of("-J", gen.toString(), "--output-text-symbols", rdir.toString(),
                "-F", out.resolve("resources.ap_").toString()));
        // The command is written before aapt starts, so a failed run can be repeated by hand from
        // the exact file named in the error.
        Files.writeString(out.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
        // inheritIO puts aapt's messages in the Maven log; any nonzero exit stops the build before
        // any library R class is written.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed; command in " + out.resolve("aapt-command.txt"));

        // 4. one R class per library package, with the symbols of that library's R.txt and the app's final ids
        //    (aapt's --extra-packages would write the full table into every package: 10x slower aapt and javac)
        Map<String, String> appSymbols = readRTxt(rdir.resolve("R.txt"));
        String appPkg = packageOf(base.resolve("src/main/AndroidManifest.xml"));
        // The set is seeded with the app package so no library overwrites the app's R. Among
        // libraries that share a package, the first in topological order writes R; the rest are
        // skipped and not counted.
        Set<String> done = new HashSet<>(Set.of(appPkg));
        int libsWithR = 0;
        for (Lib l : ordered) {
            Path rtxt = l.dir.resolve("R.txt");
            // A library with no package, or with a missing or empty R.txt, has nothing to write.
            if (l.pkg == null || !Files.exists(rtxt) || Files.size(rtxt) == 0 || !done.add(l.pkg)) continue;
            writeLibraryR(l, readRTxt(rtxt), appSymbols, gen);
            libsWithR++;
        }
        // the stand-ins' own package (stubs/res) reads the app's table, as aapt's --extra-packages would give it
        Path appR = gen.resolve(appPkg.replace('.', '/')).resolve("R.java");
        Path stubR = gen.resolve("com/ahzy/common/R.java");
        Files.createDirectories(stubR.getParent());
        Files.writeString(stubR, Files.readString(appR).replace("package " + appPkg + ";", "package com.ahzy.common;"));
        System.out.printf("[android-prep] %d AARs (%d test-only), %d library R classes, %d ms%n",
                main.size() + testOnly.size(), testOnly.size(), libsWithR, System.currentTimeMillis() - t0);
    }

    /** public.xml from the app's id tables (R$<type>.java): every name keeps its number. */
    static Path writePublicXml(Path ids, Path res) throws IOException {
        // Only decimal literals match; a field written in hex or any other form is left out of
        // public.xml.
        Pattern field = Pattern.compile("public static final int (\\w+) = (\\d+);");
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        List<Path> tables;
        // Every file under ids whose name starts with R$, in any subfolder, is read in sorted path
        // order, so the output is the same each run.
        try (Stream<Path> s = Files.walk(ids)) { tables = s.filter(f -> f.getFileName().toString().startsWith("R$")).sorted().collect(Collectors.toList()); }
        for (Path t : tables) {
            // The resource type is the file name without R$ and .java; for example, R$string.java
            // gives string.
            String type = t.getFileName().toString().replaceAll("^R\\$|\\.java$", "");
            Matcher m = field.matcher(Files.readString(t));
            // The decimal value is written as an eight-digit hex id; for example, 2130837504
            // becomes 0x7f020000.
            while (m.find()) sb.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n",
                    type, m.group(1), Long.parseLong(m.group(2))));
        }
        Path f = res.resolve("values/public.xml");
        Files.createDirectories(f.getParent());
        Files.writeString(f, sb.append("</resources>\n").toString());
        // The method returns the folder above values, because aapt's -S takes a res root, not a
        // file.
        return res;
    }

    static List<Lib> list(Path files, Path dirs) throws IOException {
        List<Lib> r = new ArrayList<>();
        if (!Files.isDirectory(files)) return r;
        try (Stream<Path> s = Files.list(files)) {
            for (Path a : s.filter(f -> f.toString().endsWith(".aar")).sorted().collect(Collectors.toList())) {
                String n = a.getFileName().toString().replaceFirst("\\.aar$", "");
                Lib l = new Lib(n, a, dirs.resolve(n));
                // The .pom sits next to the .aar under the same base name; without it, deps stays
                // empty and ga stays null.
                Path pom = files.resolve(n + ".pom");
                if (Files.exists(pom)) readPom(l, Files.readString(pom));
                r.add(l);
            }
        }
        return r;
    }

    static void readPom(Lib l, String pom) {
        // The <parent> block is cut first so that its groupId and artifactId are not taken for the
        // artifact's own.
        String noParent = pom.replaceAll("(?s)<parent>.*?</parent>", "");
        String deps = "";
        // dependencyManagement is removed first so its entries are not read as dependencies; only
        // the first remaining dependencies block is used.
        Matcher d = Pattern.compile("(?s)<dependencies>(.*?)</dependencies>").matcher(
                noParent.replaceAll("(?s)<dependencyManagement>.*?</dependencyManagement>", ""));
        if (d.find()) deps = d.group(1);
        // Each match takes a dependency's groupId and the next artifactId after it, giving keys in
        // the same group:artifact form as ga.
        Matcher m = Pattern.compile("(?s)<dependency>.*?<groupId>\\s*(.*?)\\s*</groupId>.*?<artifactId>\\s*(.*?)\\s*</artifactId>").matcher(deps);
        while (m.find()) l.deps.add(m.group(1) + ":" + m.group(2));
        Matcher g = Pattern.compile("<groupId>\\s*(.*?)\\s*</groupId>").matcher(noParent);
        Matcher a = Pattern.compile("<artifactId>\\s*(.*?)\\s*</artifactId>").matcher(noParent);
        if (a.find()) {
            // The first groupId counts as the artifact's own only when it comes before the first
            // artifactId. Otherwise the group comes from <parent>, or is an empty string when the
            // parent has none.
            String group = g.find() && g.start() < a.start() ? g.group(1) : null;
            if (group == null) { // groupId inherited from <parent>
                Matcher pg = Pattern.compile("(?s)<parent>.*?<groupId>\\s*(.*?)\\s*</groupId>").matcher(pom);
                group = pg.find() ? pg.group(1) : "";
            }
            l.ga = group + ":" + a.group(1);
        }
    }

    /** Libraries that depend on others come first (their resources override their dependencies'). */
    static List<Lib> topoOrder(List<Lib> libs) {
        Map<String, Lib> byGa = new HashMap<>();
        // Libraries without a ga cannot be found as dependencies; if two share a ga, the later one
        // in the list is kept.
        for (Lib l : libs) if (l.ga != null) byGa.put(l.ga, l);
        List<Lib> post = new ArrayList<>();
        Set<Lib> seen = new HashSet<>();
        // Depth-first post-order puts each dependency before the libraries that need it, and
        // reversing puts dependents first. For example, A depending on B gives post [B, A] and the
        // result [A, B].
        for (Lib l : libs) visit(l, byGa, seen, post);
        Collections.reverse(post);
        return post;
    }

    static void visit(Lib l, Map<String, Lib> byGa, Set<Lib> seen, List<Lib> post) {
        // A library that was already visited returns at once, which also ends cycles and keeps
        // each library once in the result.
        if (!seen.add(l)) return;
        // Dependencies are walked in sorted order for a stable result; ones that are not main AARs
        // are skipped.
        for (String d : new TreeSet<>(l.deps)) { Lib dl = byGa.get(d); if (dl != null) visit(dl, byGa, seen, post); }
        post.add(l);
    }

    static boolean needsJetifier(Path aar) throws IOException {
        // The slash forms match internal names in class files, and the dot forms match class names
        // written in XML.
        byte[][] needles = {"android/support/".getBytes(), "android.support.".getBytes(),
                "android/arch/".getBytes(), "android.arch.".getBytes()};
        try (ZipFile z = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(z.entries())) {
                String n = e.getName();
                // Jars inside the AAR are read entry by entry without being unpacked; the scan
                // stops at the first hit.
                if (n.endsWith(".jar")) {
                    try (ZipInputStream jin = new ZipInputStream(z.getInputStream(e))) {
                        ZipEntry je;
                        while ((je = jin.getNextEntry()) != null)
                            if (je.getName().endsWith(".class") && contains(jin.readAllBytes(), needles)) return true;
                    }
                } else if (n.endsWith(".xml") && contains(z.getInputStream(e).readAllBytes(), needles)) {
                    return true;
                }
            }
        }
        return false;
    }

    static boolean contains(byte[] hay, byte[][] needles) {
        // This is a plain scan of every start offset: the labelled continue moves to the next
        // offset at the first byte that differs, and a haystack shorter than a needle never
        // matches.
        for (byte[] n : needles)
            outer:
            for (int i = 0; i + n.length <= hay.length; i++) {
                for (int j = 0; j < n.length; j++) if (hay[i + j] != n[j]) continue outer;
                return true;
            }
        return false;
    }

    // aapt2-only syntax found in AndroidX/material AARs that aapt 1 rejects, rewritten to aapt 1 equivalents
    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
    /**
     * Together the two patterns drop the format from an android: attr whichever attribute comes
     * first.
     */
    static final Pattern ATTR_FMT1 = Pattern.compile("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"");
    static final Pattern ATTR_FMT2 = Pattern.compile("<attr\\s+name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\"");

    static void normalizeRes(Path res) throws IOException {
        if (!Files.isDirectory(res)) return;
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(res)) { xmls = s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList()); }
        for (Path f : xmls) {
            String s = Files.readString(f, StandardCharsets.UTF_8), t;
            // Only files in values folders, with or without qualifiers such as values-v21, get the
            // tag rewrites; every other XML file gets the id rewrite instead.
            if (f.getParent().getFileName().toString().startsWith("values")) {
                t = ID_TAG.matcher(s).replaceAll("<item type=\"id\" name=\"$1\"/>");   // "Found tag id where item is expected"
                t = ATTR_FMT1.matcher(t).replaceAll("<attr name=\"$1\"");             // "Attribute "android:x" has already been defined"
                t = ATTR_FMT2.matcher(t).replaceAll("<attr name=\"$1\"");
            } else {
                // Only "@id/ is changed, so references that already read "@+id/ stay as they are.
                t = s.replace("\"@id/", "\"@+id/");                                   // forward id refs: "No resource found that matches the given name"
            }
            if (!t.equals(s)) Files.writeString(f, t, StandardCharsets.UTF_8);
        }
    }

    static void extractJars(Lib l, Path dest) throws IOException {
        List<Path> jars = new ArrayList<>();
        // classes.jar goes first and the libs jars follow by name, so a later jar's entry
        // overwrites an earlier one at the same path.
        if (Files.exists(l.dir.resolve("classes.jar"))) jars.add(l.dir.resolve("classes.jar"));
        if (Files.isDirectory(l.dir.resolve("libs")))
            try (Stream<Path> s = Files.list(l.dir.resolve("libs"))) { s.filter(f -> f.toString().endsWith(".jar")).sorted().forEach(jars::add); }
        // Class files and other files are kept, except directories and entries whose names start
        // with META-INF/MANIFEST.
        for (Path j : jars) unzip(j, dest, n -> n.endsWith(".class") || (!n.startsWith("META-INF/MANIFEST") && !n.endsWith("/")));
    }

    static void unzip(Path zip, Path dest, java.util.function.Predicate<String> filter) throws IOException {
        Files.createDirectories(dest);
        try (ZipFile z = new ZipFile(zip.toFile())) {
            for (ZipEntry e : Collections.list(z.entries())) {
                String n = e.getName();
                if (e.isDirectory() || (filter != null && !filter.test(n)) || n.equals("module-info.class")
                        || n.startsWith("META-INF/versions/")) continue;
                Path t = dest.resolve(n).normalize();
                // An entry whose normalized path leaves dest, such as ../x, is skipped.
                if (!t.startsWith(dest)) continue;
                Files.createDirectories(t.getParent());
                try (InputStream in = z.getInputStream(e)) { Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING); }
            }
        }
    }

    /** "type name" (int) / "type[] name" (int[]) -> value text. */
    static Map<String, String> readRTxt(Path f) throws IOException {
        Map<String, String> m = new LinkedHashMap<>();
        for (String line : Files.readAllLines(f)) {
            // The line is split into at most four parts so a styleable array value like { 0x1, 0x2
            // } stays one string. For example, "int string app_name 0x7f0e0001" gives the key "int
            // string app_name" and the value 0x7f0e0001.
            String[] p = line.trim().split("\\s+", 4);
            if (p.length < 4) continue;
            m.put((p[0].equals("int[]") ? "int[] " : "int ") + p[1] + " " + p[2], p[3]);
        }
        return m;
    }

    static void writeLibraryR(Lib l, Map<String, String> lib, Map<String, String> app, Path gen) throws IOException {
        Map<String, StringBuilder> byType = new TreeMap<>();
        int missing = 0;
        for (String key : lib.keySet()) {
            // The id comes from the app table, not the library's R.txt, so library code sees the
            // numbers aapt gave this build.
            String v = app.get(key);
            if (v == null) { missing++; continue; }
            // k[0] is int or int[], k[1] is the type and k[2] is the field name.
            String[] k = key.split(" ");
            byType.computeIfAbsent(k[1], x -> new StringBuilder())
                    .append("        public static final ").append(k[0]).append(' ').append(k[2]).append(" = ")
                    .append(v).append(";\n");
        }
        StringBuilder sb = new StringBuilder("/* Generated by build/AndroidPrep.java from ").append(l.name)
                .append("/R.txt with the app's resource ids. */\npackage ").append(l.pkg).append(";\n\npublic final class R {\n    private R() {}\n");
        byType.forEach((t, body) -> sb.append("    public static final class ").append(t).append(" {\n        private ").append(t)
                .append("() {}\n").append(body).append("    }\n"));
        sb.append("}\n");
        Path f = gen.resolve(l.pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, sb.toString());
        if (missing > 0) System.out.println("[android-prep] " + l.name + ": " + missing + " R.txt symbols not in the app table (left out)");
    }

    static String packageOf(Path manifest) throws IOException {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        // A manifest without a package attribute stops the build.
        if (!m.find()) throw new IllegalStateException("no package in " + manifest);
        return m.group(1);
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order lists children before their parents, so each folder is already empty
            // when it is deleted.
            for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
        }
    }

    @SafeVarargs
    static <T> List<T> concat(List<T>... ls) {
        List<T> r = new ArrayList<>();
        for (List<T> l : ls) r.addAll(l);
        return r;
    }
}
