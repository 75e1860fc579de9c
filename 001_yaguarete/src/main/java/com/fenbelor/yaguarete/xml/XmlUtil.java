/*
 * Turns objects into XML strings and back by two separate routes: Simple XML through serialize and
 * deserialize, and JAXB through marshal and unmarshal. Every string is encoded and decoded as
 * UTF-8, and each call builds its own serializer or JAXB context, so the methods share no state.
 * Pick the pair that matches how the target class is annotated, Simple XML or JAXB.
 */
package com.fenbelor.yaguarete.xml;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;

import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.convert.AnnotationStrategy;
import org.simpleframework.xml.core.Persister;
import org.simpleframework.xml.strategy.Strategy;

public class XmlUtil {
	private static final String CHARSET = "UTF-8";

	@SuppressWarnings("rawtypes")
	public static String serialize(Object source) throws Exception {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// AnnotationStrategy makes Simple XML apply @Convert converters declared on fields.
		Strategy strategy = new AnnotationStrategy();
		Serializer serializer = new Persister(strategy);
		
		// serialize the entity/object
		serializer.write(source,
		        baos);
		// toString(CHARSET) decodes the bytes with the same charset used for deserialize.
		return baos.toString(CHARSET);
	}

	public static Object deserialize(Class<?> clazz, String source) throws UnsupportedEncodingException, Exception {
		// Defaults to non-strict reading, where XML elements or attributes with no matching field
		// are skipped rather than causing a failure.
		return deserialize(clazz, source, false);
	}
	
	public static Object deserialize(Class<?> clazz, String source, boolean strict) throws UnsupportedEncodingException, Exception {
		InputStream bais = new ByteArrayInputStream(source.getBytes(CHARSET));
		Strategy strategy = new AnnotationStrategy();
		Serializer serializer = new Persister(strategy);
		return serializer.read(clazz, bais, strict);
	}

	@SuppressWarnings({ "rawtypes" })
	public static String marshal(Object source) throws JAXBException {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// The context comes from the runtime class, so a subclass is marshalled with its own
		// annotations.
		JAXBContext jc = JAXBContext.newInstance(source.getClass());
		Marshaller marshaller = jc.createMarshaller();
		marshaller.setProperty(Marshaller.JAXB_ENCODING, CHARSET);
		marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
		marshaller.marshal(source, baos);
		return new String(baos.toByteArray(), Charset.forName(CHARSET));
	}

	@SuppressWarnings({ "rawtypes" })
	public static Object unmarshal(Class<?> clazz, String source)
			throws JAXBException, UnsupportedEncodingException {
		InputStream bais = new ByteArrayInputStream(source.getBytes(CHARSET));
		JAXBContext jc = JAXBContext.newInstance(clazz);
		Unmarshaller unmarshaller = jc.createUnmarshaller();
		// no se resuelven entidades externas
		XMLInputFactory factory = XMLInputFactory.newInstance();
		factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
		try {
			return unmarshaller.unmarshal(factory.createXMLStreamReader(bais));
		} catch (XMLStreamException e) {
			// Stream-reader errors are wrapped, so callers handle only JAXBException besides the
			// encoding exception.
			throw new JAXBException(e);
		}
	}
}
