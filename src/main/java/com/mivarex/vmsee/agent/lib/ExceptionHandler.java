/*
 * Picocli handler for execution failures: it prints the program name and the exception message to
 * the command's error writer, adds the stack trace only when verbose, and returns the spec's exit
 * code.
 */
package com.mivarex.vmsee.agent.lib;

import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import picocli.CommandLine;
import picocli.CommandLine.IExecutionExceptionHandler;
import picocli.CommandLine.ParseResult;

public record ExceptionHandler(BooleanSupplier verbose, Supplier<String> name) implements IExecutionExceptionHandler {

	@Override
	public int handleExecutionException(Exception ex, CommandLine commandLine, ParseResult parseResult) {
		var err = commandLine.getErr();
		err.println(name.get() + ": " + ex.getMessage());
		// Both suppliers are read on each failure, not when the record is built.
		if (verbose.getAsBoolean())
			ex.printStackTrace(err);
		return commandLine.getCommandSpec().exitCodeOnExecutionException();
	}
}
