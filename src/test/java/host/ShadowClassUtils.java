package host;

import android.content.Context;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * The host's part of ARouter.init under Robolectric: on a phone ARouter lists the route classes
 * from the APK's dex files; here the app runs from the classpath, so the same package is listed
 * there: the build output and the jars of the class path (surefire passes it whole).
 */
@Implements(className = "com.alibaba.android.arouter.utils.ClassUtils")
public class ShadowClassUtils {

    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws IOException {
        // A set, so a class found in both a folder and a jar is listed once.
        Set<String> classNames = new HashSet<>();
        String path = packageName.replace('.', '/');
        // Sees only what the test JVM was started with on its class path.
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            File file = new File(entry);
            if (file.isDirectory()) {
                String[] names = new File(file, path).list();
                // list() gives null when this entry has no folder for the package.
                for (String name : names == null ? new String[0] : names) {
                    if (name.endsWith(".class")) {
                        // Drops the 6 characters of ".class": Foo.class becomes packageName.Foo.
                        classNames.add(packageName + "." + name.substring(0, name.length() - 6));
                    }
                }
            } else if (file.getName().endsWith(".jar")) {
                try (JarFile jar = new JarFile(file)) {
                    for (Enumeration<JarEntry> entries = jar.entries(); entries.hasMoreElements(); ) {
                        String name = entries.nextElement().getName();
                        if (name.startsWith(path + "/") && name.endsWith(".class")
                                && name.indexOf('/', path.length() + 1) < 0) {
                            classNames.add(name.substring(0, name.length() - 6).replace('/', '.'));
                        }
                    }
                }
            }
        }
        return classNames;
    }
}
