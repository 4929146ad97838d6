/*
 * Tests that Hi prints its help and handles menu events, and that ExceptionHandler reports a
 * failure as one name-and-message line.
 */
package com.mivarex.vmsee.agent.hi;

import static org.junit.Assert.*;

import com.mivarex.vmsee.agent.lib.ExceptionHandler;

import java.io.PrintWriter;
import java.io.StringWriter;

import jexer.event.TMenuEvent;

import org.junit.Test;

import picocli.CommandLine;

public class HiTest {

	@Test
	public void helpAndAgentMenu() throws Exception {
		var hi = new Hi();
		var out = new StringWriter();
		assertEquals(0, new CommandLine(hi).setOut(new PrintWriter(out)).execute("--help"));
		assertTrue(out.toString().contains("Welcome to VMSee."));
		// Both menu ids must be reported as handled, leaving exactly two windows.
		assertTrue(hi.onMenu(new TMenuEvent(2000)));
		assertTrue(hi.onMenu(new TMenuEvent(2001)));
		assertEquals(2, hi.getAllWindows().size());
		hi.restoreConsole();
	}

	@Test
	public void failurePrintsNameAndMessage() throws Exception {
		var err = new StringWriter();
		var cmd = new CommandLine(CommandLine.Model.CommandSpec.create()).setErr(new PrintWriter(err));
		var handler = new ExceptionHandler(() -> false, () -> "vmsee-hi");
		// With verbose off no stack trace is printed, and parseResult is never read, so null is
		// passed; a bare spec's default execution-failure code is 1.
		assertEquals(1, handler.handleExecutionException(new IllegalStateException("agent not found"), cmd, null));
		assertEquals("vmsee-hi: agent not found", err.toString().trim());
	}
}
