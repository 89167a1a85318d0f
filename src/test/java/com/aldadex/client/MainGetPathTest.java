package com.aldadex.client;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MainGetPathTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void buildTreeRunGivesProjectRoot() {
		// Under Maven the class is loaded from target/classes/, the working folder is the project root.
		assertEquals(new File("").getAbsolutePath() + "/", MainGetPath.getRootJarPath());
	}

	@Test
	public void jarRunGivesFolderHoldingJar() throws Exception {
		// The space and '+' make this fail if the path comes back URL-encoded or with '+' decoded
		// to a space.
		File dir = tmp.newFolder("c++ app");
		File jar = new File(dir, "client.jar");
		try (JarOutputStream out = new JarOutputStream(Files.newOutputStream(jar.toPath()))) {
			// Entry name must match the package path, or the loader cannot find the class.
			out.putNextEntry(new JarEntry("com/aldadex/client/MainGetPath.class"));
			Files.copy(Paths.get("target/classes/com/aldadex/client/MainGetPath.class"), out);
		}
		// No parent loader, so the class comes from the jar alone.
		try (URLClassLoader loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, null)) {
			// Reflection because this class is distinct from the test's copy; invoke(null) needs a
			// static method.
			Object path = loader.loadClass(MainGetPath.class.getName()).getMethod("getRootJarPath").invoke(null);
			assertEquals(dir.getAbsolutePath() + "/", path);
		}
	}
}
