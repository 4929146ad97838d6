/*
 * Runs a Jexer text-mode application as a picocli command. main builds it, and picocli's execute
 * calls run. run adds the tool, file, agent and window menus, opens a terminal running vmsee-do
 * auth, then hands control to the base event loop. onMenu maps the agent menu ids 2000 and 2001 to
 * terminals running auth or deauth.
 */
package com.mivarex.vmsee.agent.hi;

import com.mivarex.vmsee.agent.lib.ExceptionHandler;

import java.io.UnsupportedEncodingException;
import java.util.ResourceBundle;

import jexer.TApplication;
import jexer.event.TMenuEvent;
import jexer.menu.TMenu;

import picocli.CommandLine;

@CommandLine.Command(name = "vmsee-hi", description = "Welcome to VMSee.", mixinStandardHelpOptions = true, version = "1.0")
public class Hi extends TApplication {

	/**
	 * Loaded during class initialisation, so a missing bundle stops the class from loading at all.
	 */
	public final static ResourceBundle BUNDLE = ResourceBundle.getBundle(Hi.class.getName());
	
	private final static int AUTHORIZE_AGENT = 2000;

	private final static int DEAUTHORIZE_AGENT = 2001;

	public Hi() throws UnsupportedEncodingException {
		super(BackendType.XTERM);
	}

	@Override
	public void run() {
		addToolMenu();
		addFileMenu();
		addAgentMenu();
		addWindowMenu();

		openTerminal(5, 5, "vmsee-do auth");


		super.run();
	}

	public final TMenu addAgentMenu() {
		TMenu agentMenu = addMenu(BUNDLE.getString("agentMenuTitle"));
		agentMenu.addItem(AUTHORIZE_AGENT, BUNDLE.getString("authorizeAgent"));
		agentMenu.addItem(DEAUTHORIZE_AGENT, BUNDLE.getString("deauthorizeAgent"));
		return agentMenu;
	}

	@Override
	protected boolean onMenu(TMenuEvent menu) {
		switch (menu.getId()) {
		case AUTHORIZE_AGENT:
			openTerminal(5, 5, "vmsee-do auth");
			return true;
		case DEAUTHORIZE_AGENT:
			openTerminal(5, 5, "vmsee-do deauth");
			return true;
		default:
			// Other ids fall through so the standard tool, file and window menus keep working.
			return super.onMenu(menu);
		}
	}

	public static void main(String[] args) throws Exception {
		var cmd = new Hi();
		// Hi has no options of its own: arguments end in help, version or a picocli message, printed on the plain console.
		if (args.length > 0)
			cmd.restoreConsole();
		System.exit(new CommandLine(cmd)
				.setExecutionExceptionHandler(new ExceptionHandler(() -> true, () -> "vmsee-hi"))
				.execute(args));
	}
}
