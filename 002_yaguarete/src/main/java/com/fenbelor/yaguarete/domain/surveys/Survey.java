/*
 * Maps a survey's code, title, question and answer options to and from a survey XML element. All
 * fields are optional and stay null when absent, and that includes the option list, which has no
 * initial value.
 */
package com.fenbelor.yaguarete.domain.surveys;

import com.fenbelor.yaguarete.domain.JAXBAspect;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * A customer survey: its question and the answer options.
 */
@Root(name = "survey")
@Default(DefaultType.FIELD)
public class Survey implements Serializable, JAXBAspect.JAXBInterface {

  private static final long serialVersionUID = 1L;

  @Element(required = false)
  private Integer surveyCode;

  @Element(required = false)
  private String title;

  @Element(required = false)
  private String question;

  /**
   * inline=true drops the wrapper element, so each option sits directly under survey and is named
   * by the item type's own mapping. A document with no options leaves the list null, not empty.
   */
  @ElementList(inline = true, required = false)
  private List<SurveyQuestionDetail> questionDetails;

  public Integer getSurveyCode() {
    return surveyCode;
  }

  public void setSurveyCode(final Integer surveyCode) {
    this.surveyCode = surveyCode;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(final String title) {
    this.title = title;
  }

  public String getQuestion() {
    return question;
  }

  public void setQuestion(final String question) {
    this.question = question;
  }

  public List<SurveyQuestionDetail> getQuestionDetails() {
    return questionDetails;
  }

  public void setQuestionDetails(final List<SurveyQuestionDetail> questionDetails) {
    this.questionDetails = questionDetails;
  }
}
