package com.fenbelor.yaguarete.domain.surveys;

import com.fenbelor.yaguarete.domain.JAXBAspect;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Root;

@Root(name = "questionDetail")
@Default(DefaultType.FIELD)
public class SurveyQuestionDetail implements JAXBAspect.JAXBInterface {

  private Integer questionDetailCode;
  private Integer order;
  private String value;
  private String description;

  /**
   * @param questionDetailCode the questionDetailCode to set
   */
  public void setQuestionDetailCode(final Integer questionDetailCode) {
    this.questionDetailCode = questionDetailCode;
  }

  /**
   * @return the questionDetailCode
   */
  public Integer getQuestionDetailCode() {
    return questionDetailCode;
  }

  /**
   * @param order the order to set
   */
  public void setOrder(final Integer order) {
    this.order = order;
  }

  /**
   * @return the order
   */
  public Integer getOrder() {
    return order;
  }

  /**
   * @param value the value to set
   */
  public void setValue(final String value) {
    this.value = value;
  }

  /**
   * @return the value
   */
  public String getValue() {
    return value;
  }

  /**
   * @param description the description to set
   */
  public void setDescription(final String description) {
    this.description = description;
  }

  /**
   * @return the description
   */
  public String getDescription() {
    return description;
  }

}
