/**
 * Opened module requiring picocli, Jexer, SLF4J, JDK logging and HTTP, and Maverick.
 */
open module com.mivarex.vmsee.agent.hi {
    requires info.picocli;

	requires static uk.co.bithatch.nativeimage.annotations;
	requires transitive jul.to.slf4j;
	requires java.logging;
	requires org.slf4j;
	requires java.net.http;
	requires com.sshtools.maverick.base;
	
    requires jexer;

}
