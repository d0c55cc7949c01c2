/*
 * Starts the test server in its own process once per JVM and keeps it until shutdown or stop().
 * The server answers the contents of settings.txt and writes what it receives under target/server;
 * tests rewrite that file before each start of the game.
 */
package com.gartevik.geoquiz;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Runs stubs' server stand-in for api.example in its own process on port 443, once for the test
 * JVM; the settings it answers are written to target/server/settings.txt.
 */
public final class ServerStandIn {
	public static final File DIR = new File("target/server");
	public static final File SETTINGS = new File(DIR, "settings.txt");
	public static final String NEUTRAL = "ad_type=admob&version=1&force_update=0&hide_ad=1&directory_exit=0&square_ad=0";
	private static Process process;

	public static synchronized void start() {
		// A process still alive is reused, so repeated start() calls are cheap.
		if (process != null && process.isAlive()) return;
		try {
			DIR.mkdirs();
			// Writes the neutral answer only when no settings file exists yet.
			if (!SETTINGS.exists()) settings(NEUTRAL);
			process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", "target/classes",
					"com.example.api.ApiServer", "443", "target/api.example.p12", SETTINGS.getPath(), DIR.getPath())
					.redirectErrorStream(true).start();
			BufferedReader output = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
			// Blocks until the process prints "ready"; a null line means it ended first.
			for (String line = output.readLine(); !"ready".equals(line); line = output.readLine()) {
				if (line == null) throw new IllegalStateException("the server stand-in did not start");
			}
			// Ends the process when the JVM exits.
			Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	public static synchronized void stop() throws InterruptedException {
		if (process != null) {
			process.destroy();
			// Waiting for exit frees the port before a later start().
			process.waitFor();
		}
	}

	public static void settings(String pairs) throws IOException {
		// Replaces the whole file.
		Files.write(SETTINGS.toPath(), pairs.getBytes(StandardCharsets.UTF_8));
	}
}
