// Stands in for the device's XML parser: Android's SAX parser is namespace-aware by default, the JDK's is not.
package host;

import javax.xml.parsers.*;
import org.xml.sax.*;

public class DeviceSAXParserFactory extends SAXParserFactory {
	private final SAXParserFactory factory = SAXParserFactory.newDefaultInstance();

	/**
	 * Later setNamespaceAware calls on this object never reach the wrapped factory, unlike a real
	 * factory.
	 */
	public DeviceSAXParserFactory() {
		factory.setNamespaceAware(true);
	}

	public SAXParser newSAXParser() throws ParserConfigurationException, SAXException {
		return factory.newSAXParser();
	}

	public void setFeature(String name, boolean value) throws ParserConfigurationException, SAXNotRecognizedException, SAXNotSupportedException {
		factory.setFeature(name, value);
	}

	public boolean getFeature(String name) throws ParserConfigurationException, SAXNotRecognizedException, SAXNotSupportedException {
		return factory.getFeature(name);
	}
}
