// Single-file Java program (JDK 17), run by Maven (exec-maven-plugin) as
//   java tools/SubsetSources.java <src/main/java> <pending-sources.txt> <target/subset-src>
// Copies every .java and .kt file of the source folder into the subset folder (emptied first), except the files and
// folders that the pending list names: one path a line, relative to the source folder, a folder ending with '/';
// '#' starts a comment. The list holds the first-commit files that do not compile yet; a file leaves it by compiling.
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

public class SubsetSources {
    public static void main(String[] args) throws IOException {
        Path src = Path.of(args[0]), list = Path.of(args[1]), out = Path.of(args[2]);
        Set<String> files = new HashSet<>();
        List<String> folders = new ArrayList<>();
        for (String line : Files.readAllLines(list)) {
            String s = line.replaceAll("#.*", "").trim();
            if (s.isEmpty()) continue;
            if (s.endsWith("/")) folders.add(s); else files.add(s);
        }
        if (Files.exists(out)) try (Stream<Path> w = Files.walk(out)) {
            for (Path p : w.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
        int copied = 0, left = 0;
        try (Stream<Path> w = Files.walk(src)) {
            for (Path p : w.filter(Files::isRegularFile).sorted().collect(Collectors.toList())) {
                String rel = src.relativize(p).toString().replace('\\', '/');
                if (!rel.endsWith(".java") && !rel.endsWith(".kt")) continue;
                if (files.contains(rel) || folders.stream().anyMatch(rel::startsWith)) { left++; continue; }
                Path dest = out.resolve(rel);
                Files.createDirectories(dest.getParent());
                Files.copy(p, dest);
                copied++;
            }
        }
        System.out.println("[subset-sources] " + copied + " files built, " + left + " pending (" + list.getFileName() + ")");
    }
}
