/*
 * Turns the project's source roots and AAR files into a source tree and a compiled resource
 * package, using only the JDK plus an external aapt process. The static target directory is set
 * first in main, and every step reads and writes under it. The steps must run in main's order:
 * runAapt writes the generated R classes into build-src, and copySources empties that directory.
 * unpackAars hands runAapt the AAR res directories and the library packages that need their own R.
 * Ids then move from 0x7F to 0x7E twice: as text in the R sources, and byte by byte in aapt's
 * output, where patchApk walks each little-endian chunk and rewrites ids in place.
 */
import java.io.*;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The Android part of the build, JDK only (run by exec-maven-plugin in generate-sources):
 * 1. copies the source roots, less the pom's list of files not in the build, into target/build-src;
 * 2. unpacks each AAR's classes (test AARs into target/test-classes) and resources;
 * 3. runs Debian's aapt over the app's res and the AARs' res, making R and target/resources.apk;
 * 4. moves the package from 0x7F to 0x7E (the ids the code was written with) in R and in the apk.
 * Args: targetDir appPackage roots(comma separated) excluded(one glob a line).
 */
public class Tool {
    /**
     * Given to aapt with -I, so the app's resources can refer to android: attributes and framework
     * resources without compiling them.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Relative to the working directory; it prefixes the res, assets and manifest paths passed to
     * aapt.
     */
    static final String APP = "001_com/src/main/";
    /**
     * Set once at the start of main; every output directory is resolved under it.
     */
    static Path target;

    public static void main(String[] args) throws Exception {
        target = Paths.get(args[0]);
        String pkg = args[1];
        // Must run before runAapt, since it deletes and refills build-src, where runAapt later
        // writes the rewritten R sources; with no fourth argument nothing is excluded.
        copySources(args[2].split(","), args.length > 3 ? args[3] : "");
        // Filled by unpackAars with the package names of AARs that ship an R.txt, then passed to
        // aapt as --extra-packages.
        List<String> extra = new ArrayList<>();
        List<Path> resDirs = unpackAars(extra);
        runAapt(pkg, resDirs, extra);
    }

    // ---- sources ----
    static void copySources(String[] roots, String excluded) throws IOException {
        List<PathMatcher> out = new ArrayList<>();
        // One glob per line; whitespace around each newline is dropped and blank lines are
        // skipped, so an empty argument yields no matchers.
        for (String line : excluded.split("\\s*\n\\s*")) {
            if (!line.isBlank()) out.add(FileSystems.getDefault().getPathMatcher("glob:" + line.trim()));
        }
        Path dst = target.resolve("build-src");
        // The destination is emptied first, so files removed from the roots or newly excluded
        // don't linger.
        delete(dst);
        // Remembers which file supplied each relative path, so two roots supplying the same path
        // fail the build instead of one silently winning.
        Map<String, Path> seen = new HashMap<>();
        for (String root : roots) {
            Path r = Paths.get(root.trim());
            // A root that doesn't exist is skipped without error.
            if (!Files.isDirectory(r)) continue;
            List<Path> files;
            try (Stream<Path> s = Files.walk(r)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
            for (Path f : files) {
                if (out.stream().anyMatch(m -> m.matches(f))) continue;
                String rel = r.relativize(f).toString();
                if (seen.containsKey(rel)) throw new IllegalStateException("in the build twice: " + seen.get(rel) + " and " + f);
                seen.put(rel, f);
                Path to = dst.resolve(rel);
                Files.createDirectories(to.getParent());
                // No replace option is needed: the tree was just deleted and duplicates are
                // rejected above.
                Files.copy(f, to);
            }
        }
    }

    // ---- AARs ----
    static boolean isTestAar(String name) { return name.startsWith("androidx.test."); }

    static List<Path> unpackAars(List<String> extra) throws IOException {
        List<Path> resDirs = new ArrayList<>();
        Path aars = target.resolve("aars");
        Path resRoot = target.resolve("aar-res");
        // Only the resource tree is cleared; classes and test-classes keep their contents, and
        // unjar overwrites same-named entries.
        delete(resRoot);
        // Without an aars directory there are no AAR resources or extra packages, and aapt sees
        // only the app's res and the generated ids.
        if (!Files.isDirectory(aars)) return resDirs;
        List<Path> list;
        // Sorted, so AARs are handled in a fixed name order; when two contain the same class or
        // file, the later one's copy wins.
        try (Stream<Path> s = Files.list(aars)) { list = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
        for (Path aar : list) {
            String name = aar.getFileName().toString().replace(".aar", "");
            // AARs named androidx.test.* feed test-classes; all others feed the main classes.
            Path classes = target.resolve(isTestAar(name) ? "test-classes" : "classes");
            Path res = resRoot.resolve(name);
            String manifest = null, rtxt = "";
            try (ZipFile z = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(z.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    // Both the main classes.jar and any bundled jars under libs/ are merged into
                    // the same classes directory.
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        unjar(z.getInputStream(e), classes);
                    } else if (n.startsWith("res/") && !isTestAar(name)) {
                        // Each AAR gets its own tree under aar-res/<name>, so same-named files
                        // from different AARs stay apart; test AARs contribute no resources.
                        Path to = res.resolve(n);
                        Files.createDirectories(to.getParent());
                        byte[] b = z.getInputStream(e).readAllBytes();
                        // Only XML under res/values* goes through fixValues; every other resource
                        // file is copied byte for byte.
                        if (n.endsWith(".xml") && n.startsWith("res/values")) b = fixValues(new String(b, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
                        Files.write(to, b);
                    } else if (n.equals("AndroidManifest.xml")) {
                        manifest = new String(z.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
                    } else if (n.equals("R.txt")) {
                        rtxt = new String(z.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
                    }
                }
            }
            // Only AARs that actually had res entries become an -S directory for aapt.
            if (Files.isDirectory(res.resolve("res"))) resDirs.add(res.resolve("res"));
            // An AAR without R.txt gets no R class of its own; for the rest, the manifest's
            // package is added once, so two AARs in one package add a single name.
            if (manifest != null && !rtxt.isBlank()) {
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
                if (m.find() && !extra.contains(m.group(1))) extra.add(m.group(1));
            }
        }
        return resDirs;
    }

    static void unjar(InputStream in, Path dir) throws IOException {
        ZipInputStream z = new ZipInputStream(in);
        for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
            // By operator precedence this skips directories and META-INF entries, except
            // .kotlin_module files, which are kept.
            if (e.isDirectory() || e.getName().startsWith("META-INF/") && !e.getName().endsWith(".kotlin_module")) continue;
            Path to = dir.resolve(e.getName());
            Files.createDirectories(to.getParent());
            // Class files pass through jetify first; Files.write truncates an existing file,
            // matching REPLACE_EXISTING for the other entries.
            if (e.getName().endsWith(".class")) Files.write(to, jetify(z.readAllBytes()));
            else Files.copy(z, to, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    // ---- android.support names of older AARs (SmartRefreshLayout) -> androidx, in the class files' constant pools ----
    static final String[][] SUPPORT = {
            {"android/support/annotation/", "androidx/annotation/"},
            {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
            {"android/support/v4/view/", "androidx/core/view/"},
            {"android/support/v4/content/", "androidx/core/content/"},
            {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
            {"android/support/v4/widget/", "androidx/core/widget/"},
            {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
            {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
            {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"}};

    static byte[] jetify(byte[] b) throws IOException {
        // ISO-8859-1 maps each byte to one char, so this is a raw byte search; classes that never
        // mention android/support/ are returned unchanged.
        if (!new String(b, StandardCharsets.ISO_8859_1).contains("android/support/")) return b;
        java.io.DataInputStream in = new java.io.DataInputStream(new java.io.ByteArrayInputStream(b));
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        java.io.DataOutputStream out = new java.io.DataOutputStream(bytes);
        // Copies the magic number plus minor and major version, 8 bytes, verbatim.
        out.writeLong(in.readLong());
        // constant_pool_count is one more than the number of entries, which are indexed from 1.
        int count = in.readUnsignedShort();
        out.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            int size;
            switch (tag) {
                case 1:
                    // Utf8 entries use the modified UTF-8 with a 2-byte length that readUTF and
                    // writeUTF handle; writeUTF recomputes the length, so a replacement may change
                    // the entry's size.
                    String v = in.readUTF();
                    // Pairs apply in array order, so the specific ViewPager mapping runs before
                    // the general v4/view/ one; the other way round,
                    // android/support/v4/view/ViewPager would become androidx/core/view/ViewPager.
                    for (String[] m : SUPPORT) v = v.replace(m[0], m[1]);
                    out.writeUTF(v);
                    continue;
                // Long and Double entries carry 8 bytes and take two pool slots, hence the extra
                // i++.
                case 5: case 6: size = 8; i++; break;
                // Integer, Float, the three member-ref kinds, NameAndType and the two dynamic
                // kinds carry 4 bytes.
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: size = 4; break;
                // MethodHandle is a kind byte plus a 2-byte index.
                case 15: size = 3; break;
                // The remaining tags (Class, String, MethodType, Module, Package) carry one 2-byte
                // index.
                default: size = 2;
            }
            byte[] rest = new byte[size];
            in.readFully(rest);
            out.write(rest);
        }
        // Everything after the pool refers to entries only by index, so it is copied unchanged
        // even when string lengths changed.
        out.write(in.readAllBytes());
        return bytes.toByteArray();
    }

    /** aapt 1 rejects some newer values syntax of the AARs. */
    static String fixValues(String s) {
        // For example, <id name="x"/> becomes <item type="id" name="x"/>.
        s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        // Redeclared android: attributes lose their format, whether it follows the name here or
        // precedes it on the next line.
        s = s.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
        s = s.replaceAll("<attr format=\"[^\"]*\" (name=\"android:[^\"]+\")", "<attr $1");
        return s;
    }

    // ---- aapt ----
    static void runAapt(String pkg, List<Path> aarRes, List<String> extra) throws Exception {
        Path rSrc = target.resolve("r-src");
        // Cleared, so R files of packages that are gone aren't copied into build-src later.
        delete(rSrc);
        Files.createDirectories(rSrc);
        List<Path> res = new ArrayList<>();
        // Order sets priority: the app's res first, then the AARs in name order, then the
        // generated ids.
        res.add(Paths.get(APP + "res"));
        res.addAll(aarRes);
        // Ids used as @id/x before their @+id/x: declare every id once, as the lowest-priority values.
        Path ids = target.resolve("aar-res/_ids/res/values");
        Files.createDirectories(ids);
        // Sorted and deduplicated, so the generated file is stable between runs and declares each
        // name once.
        Set<String> names = new TreeSet<>();
        // Matches references (@id/x) and declarations (@+id/x) alike.
        Pattern idRef = Pattern.compile("@\\+?id/([A-Za-z0-9_.]+)");
        for (Path r : res) {
            if (!Files.isDirectory(r)) continue;
            try (Stream<Path> s = Files.walk(r)) {
                for (Path f : s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                    Matcher m = idRef.matcher(Files.readString(f));
                    while (m.find()) names.add(m.group(1));
                }
            }
        }
        StringBuilder sb = new StringBuilder("<resources>\n");
        for (String n : names) sb.append("<item type=\"id\" name=\"").append(n).append("\"/>\n");
        // For example, @id/title in one layout and @+id/title in another yield the single line
        // <item type="id" name="title"/>.
        Files.writeString(ids.resolve("ids.xml"), sb.append("</resources>\n"));
        // The res directory, not values, is what -S expects.
        res.add(ids.getParent());

        // -m with -J writes R.java into package directories under rSrc; -F packs the resources
        // into resources.ap_; --auto-add-overlay lets later -S directories add resources the
        // earlier ones lack.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", APP + "AndroidManifest.xml", "-I", FRAMEWORK, "-J", rSrc.toString(),
                "-F", target.resolve("resources.ap_").toString()));
        // Missing directories, such as an absent app res, are left out rather than passed.
        for (Path r : res) if (Files.isDirectory(r)) { cmd.add("-S"); cmd.add(r.toString()); }
        if (Files.isDirectory(Paths.get(APP + "assets"))) { cmd.add("-A"); cmd.add(APP + "assets"); }
        // aapt expects the library packages joined with ':'; each gets an R class with the same
        // ids.
        if (!extra.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", extra)); }
        // inheritIO puts aapt's messages in the build output; a non-zero exit stops the build.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // R: package 0x7F -> 0x7E, into the build's sources
        try (Stream<Path> s = Files.walk(rSrc)) {
            for (Path f : s.filter(x -> x.toString().endsWith(".java")).collect(Collectors.toList())) {
                // Lands in build-src at the same package path, so it compiles with the copied
                // sources.
                Path to = target.resolve("build-src").resolve(rSrc.relativize(f));
                Files.createDirectories(to.getParent());
                // Only the lowercase form is replaced; for example, 0x7f0a0012 becomes 0x7e0a0012.
                Files.writeString(to, Files.readString(f).replace("0x7f", "0x7e"));
            }
        }
        // The intermediate .ap_ stays as aapt wrote it; the patched copy goes to resources.apk.
        patchApk(target.resolve("resources.ap_"), target.resolve("resources.apk"), pkg);
    }

    // ---- 0x7F -> 0x7E in the compiled resources ----
    static final int FROM = 0x7F, TO = 0x7E;

    static void patchApk(Path in, Path out, String pkg) throws IOException {
        try (ZipFile z = new ZipFile(in.toFile()); ZipOutputStream zo = new ZipOutputStream(Files.newOutputStream(out))) {
            for (ZipEntry e : Collections.list(z.entries())) {
                byte[] b = z.getInputStream(e).readAllBytes();
                // Resource chunks are little-endian; the buffer shares b's array, so the patch
                // methods edit b in place.
                ByteBuffer bb = ByteBuffer.wrap(b).order(ByteOrder.LITTLE_ENDIAN);
                // The table may grow by the library chunk, so its bytes come back as a new array;
                // other .xml entries are patched only if they are longer than 8 bytes and start
                // with chunk type 0x0003, so text XML is left alone.
                if (e.getName().equals("resources.arsc")) b = patchTable(bb, pkg);
                else if (e.getName().endsWith(".xml") && b.length > 8 && bb.getShort(0) == 0x0003) patchXml(bb, 0, b.length);
                ZipEntry n = new ZipEntry(e.getName());
                // Every entry is stored uncompressed, and for such entries ZipOutputStream
                // requires the size and CRC before putNextEntry.
                n.setMethod(ZipEntry.STORED);
                n.setSize(b.length);
                CRC32 crc = new CRC32();
                // The CRC covers the patched bytes, not the originals.
                crc.update(b);
                n.setCrc(crc.getValue());
                zo.putNextEntry(n);
                zo.write(b);
                zo.closeEntry();
            }
        }
    }

    /**
     * Only ids whose top byte is FROM move, and the type and entry bytes stay: 0x7F040012 becomes
     * 0x7E040012, while an id with top byte 0x01 is returned as is.
     */
    static int ref(int v) { return (v >>> 24) == FROM ? (v & 0x00FFFFFF) | (TO << 24) : v; }

    static void patchRef(ByteBuffer b, int at) { b.putInt(at, ref(b.getInt(at))); }

    /** A Res_value at {@code at}: references and attributes move with the package. */
    static void patchValue(ByteBuffer b, int at) {
        // A Res_value holds its dataType byte at offset 3 and its 4-byte data at offset 4.
        int type = b.get(at + 3) & 0xFF;
        // 0x01 and 0x02 are references and attributes, 0x07 and 0x08 their dynamic forms; no other
        // type holds an id.
        if (type == 0x01 || type == 0x02 || type == 0x07 || type == 0x08) patchRef(b, at + 4);
    }

    static void patchXml(ByteBuffer b, int start, int end) {
        // Skips the XML chunk's own header, whose size sits at offset 2.
        int pos = start + (b.getShort(start + 2) & 0xFFFF);
        while (pos < end) {
            // Every child chunk has its type at offset 0 and its total size at offset 4, which the
            // loop uses to step.
            int type = b.getShort(pos) & 0xFFFF, size = b.getInt(pos + 4);
            // The resource map chunk: after its 8-byte header comes a list of 4-byte attribute
            // ids, all of them patched.
            if (type == 0x0180) {
                for (int i = pos + 8; i < pos + size; i += 4) patchRef(b, i);
            } else if (type == 0x0102) {
                // A start-element chunk has a 16-byte node header, and the attribute extension
                // follows it.
                int ext = pos + 16;
                // attributeStart is counted from the extension; attributeSize is the stride of
                // each attribute and count is their number.
                int attrStart = b.getShort(ext + 8) & 0xFFFF, attrSize = b.getShort(ext + 10) & 0xFFFF, count = b.getShort(ext + 12) & 0xFFFF;
                // Each attribute's typed Res_value lies 12 bytes in, after the namespace, name and
                // raw-value indexes.
                for (int i = 0; i < count; i++) patchValue(b, ext + attrStart + i * attrSize + 12);
            }
            pos += size;
        }
    }

    static byte[] patchTable(ByteBuffer b, String pkg) {
        // The table's total size, so the walk stops at the end of the table chunk.
        int tableEnd = b.getInt(4);
        int pos = b.getShort(2) & 0xFFFF;
        // Keeps the last package chunk seen, since the library chunk is appended to it.
        int pkgAt = -1;
        while (pos < tableEnd) {
            int type = b.getShort(pos) & 0xFFFF, size = b.getInt(pos + 4);
            if (type == 0x0200) {
                pkgAt = pos;
                // The package id is a 4-byte field at offset 8; only FROM is changed.
                if (b.getInt(pos + 8) == FROM) b.putInt(pos + 8, TO);
                // The package's children start after its header; only type chunks (0x0201) hold
                // values, so type specs are skipped.
                int p = pos + (b.getShort(pos + 2) & 0xFFFF);
                while (p < pos + size) {
                    int t = b.getShort(p) & 0xFFFF, s = b.getInt(p + 4);
                    if (t == 0x0201) patchType(b, p);
                    p += s;
                }
            }
            pos += size;
        }
        // A library chunk naming the package itself, so that 0x7E resolves to this package at run time.
        byte[] lib = new byte[12 + 260];
        ByteBuffer l = ByteBuffer.wrap(lib).order(ByteOrder.LITTLE_ENDIAN);
        // Header: type, 12-byte header size, total size 272 and one entry; the entry starts with
        // the package id TO.
        l.putShort(0, (short) 0x0203).putShort(2, (short) 12).putInt(4, lib.length).putInt(8, 1).putInt(12, TO);
        // The name is UTF-16 in a 128-char field at offset 16; at most 127 chars are written into
        // a zeroed array, so it always ends with a zero char.
        for (int i = 0; i < pkg.length() && i < 127; i++) l.putChar(16 + i * 2, pkg.charAt(i));
        // Inserting at the package's end makes the library chunk the package's last child.
        int pkgEnd = pkgAt + b.getInt(pkgAt + 4);
        byte[] all = b.array();
        byte[] outb = new byte[all.length + lib.length];
        System.arraycopy(all, 0, outb, 0, pkgEnd);
        System.arraycopy(lib, 0, outb, pkgEnd, lib.length);
        // Everything after the package follows, shifted by 272 bytes.
        System.arraycopy(all, pkgEnd, outb, pkgEnd + lib.length, all.length - pkgEnd);
        ByteBuffer o = ByteBuffer.wrap(outb).order(ByteOrder.LITTLE_ENDIAN);
        // Both the table size and the package size grow by lib.length, so each still covers its
        // contents.
        o.putInt(4, o.getInt(4) + lib.length);
        o.putInt(pkgAt + 4, o.getInt(pkgAt + 4) + lib.length);
        return outb;
    }

    static void patchType(ByteBuffer b, int p) {
        // The array of entry offsets starts right after the type header.
        int headerSize = b.getShort(p + 2) & 0xFFFF;
        // entryCount is at offset 12 and entriesStart at offset 16; the latter is counted from the
        // chunk start.
        int count = b.getInt(p + 12), entriesStart = b.getInt(p + 16);
        for (int i = 0; i < count; i++) {
            int off = b.getInt(p + headerSize + i * 4);
            // -1 marks an entry absent in this configuration.
            if (off == -1) continue;
            int e = p + entriesStart + off;
            // An entry header holds its size at 0 and its flags at 2; the value data follows after
            // esize bytes.
            int esize = b.getShort(e) & 0xFFFF, flags = b.getShort(e + 2) & 0xFFFF;
            // Flag 0x0001 marks a map entry, such as a style: its parent id is at offset 8 and its
            // item count at offset 12.
            if ((flags & 0x0001) != 0) {
                patchRef(b, e + 8);
                int n = b.getInt(e + 12);
                for (int j = 0; j < n; j++) {
                    // Each map item is 12 bytes: a 4-byte attribute id as its name, then a
                    // Res_value.
                    int m = e + esize + j * 12;
                    patchRef(b, m);
                    patchValue(b, m + 4);
                }
            } else {
                // A plain entry holds one Res_value right after its header.
                patchValue(b, e + esize);
            }
        }
    }

    static void delete(Path p) throws IOException {
        // A missing path is a no-op.
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order puts every child before its parent, so each directory is already empty
            // when it is deleted.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
