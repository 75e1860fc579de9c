/*
 * Holds the survey settings attached to a customer and maps them to a customerSurveyInfo XML
 * element, where @Default(FIELD) turns every instance field into an element. hasSurvey and
 * timeSurvey both start as FALSE. They change together through the two-argument setHasSurvey,
 * while getSurveytime and setSurveytime reach timeSurvey alone.
 */
package com.fenbelor.yaguarete.domain.surveys;

import com.fenbelor.yaguarete.domain.JAXBAspect;

import java.io.Serializable;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "customerSurveyInfo")
@Default(DefaultType.FIELD)
public class CustomerSurveyInfo implements Serializable, JAXBAspect.JAXBInterface {

  private static final long serialVersionUID = 1L;

  private Boolean hasSurvey = Boolean.FALSE;
  @Element(required = false)
  private String initialMessage;
  @Element(required = false)
  private String surveyId;
  @Element(required = false)
  private Survey survey;
  @Element(required = false)
  private Boolean timeSurvey = Boolean.FALSE;
  @Element(required = false)
  private String showOnEvent;

  public CustomerSurveyInfo() {
  }

  public CustomerSurveyInfo(final Boolean hasSurvey, final String initialMessage, final Boolean timeSurvey) {
    this();
    this.hasSurvey = hasSurvey;
    this.initialMessage = initialMessage;
    this.timeSurvey = timeSurvey;
  }

  public Boolean getHasSurvey() {
    return hasSurvey;
  }

  /**
   * There is no single-argument setter for hasSurvey, so a caller changing it must also supply
   * timeSurvey. Passing null for either argument stores null.
   */
  public void setHasSurvey(final Boolean hasSurvey, final Boolean timeSurvey) {
    this.hasSurvey = hasSurvey;
    this.timeSurvey = timeSurvey;
  }

  public String getInitialMessage() {
    return initialMessage;
  }

  public void setInitialMessage(final String initialMessage) {
    this.initialMessage = initialMessage;
  }

  public String getSurveyId() {
    return surveyId;
  }

  public void setSurveyId(final String surveyId) {
    this.surveyId = surveyId;
  }

  public Survey getSurvey() {
    return survey;
  }

  public void setSurvey(final Survey survey) {
    this.survey = survey;
  }

  public Boolean getSurveytime() {
    return timeSurvey;
  }

  /**
   * Takes a primitive boolean that is boxed on assignment, so unlike setHasSurvey it can never
   * store null.
   */
  public void setSurveytime(final boolean timeSurvey) {
    this.timeSurvey = timeSurvey;
  }

  public String getShowOnEvent() {
    return showOnEvent;
  }

  public void setShowOnEvent(final String showOnEvent) {
    this.showOnEvent = showOnEvent;
  }

}
