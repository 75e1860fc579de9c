package com.fenbelor.yaguarete.domain.loan;

import com.fenbelor.yaguarete.domain.JAXBAspect;

import java.io.Serializable;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "codeDescription")
@Default(DefaultType.FIELD)
public class CodeDescription implements Serializable, JAXBAspect.JAXBInterface {
    
	private static final long serialVersionUID = 1L;
	
	/**
	 * Both elements are explicitly required. Reading XML that lacks code or description fails.
	 */
	@Element(name = "code")
	private String code;
	
	@Element(name = "description")
	private String description;

    /**
     * @return the code
     */
    public String getCode() {
        return this.code;
    }

    /**
     * @param code
     *            the code to set
     */
    public void setCode(final String code) {
        this.code = code;
    }

    /**
     * @return the description
     */
    public String getDescription() {
        return this.description;
    }

    /**
     * @param description
     *            the description to set
     */
    public void setDescription(final String description) {
        this.description = description;
    }
    
	/**
	 * Builds an instance with the given code and description.
	 * 
	 * @param code
	 *            param
	 * @param description
	 *            param
	 * @return CodeDescription
	 */
	public static CodeDescription build(final String code, final String description) {
		// Stores the arguments unchecked, so null code or description stay null. Each call returns
		// a new instance.
		final CodeDescription f = new CodeDescription();
		f.setCode(code);
		f.setDescription(description);
		return f;
	}
}
