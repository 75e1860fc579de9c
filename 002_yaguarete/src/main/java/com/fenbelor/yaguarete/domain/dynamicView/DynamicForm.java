/*
 * Models a form with an id, a title and a list of DynamicField entries, read from and written to a
 * form element by Simple XML. The fields element is required and wraps its entries, while id,
 * title and changed are optional. Reading the list through getFields rewrites the entries'
 * verbatim flags once and records that in changed, which is itself serialized.
 */
package com.fenbelor.yaguarete.domain.dynamicView;

import com.fenbelor.yaguarete.domain.JAXBAspect;

import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "form")
@Default(DefaultType.FIELD)
public class DynamicForm implements JAXBAspect.JAXBInterface {

    @Element(required = false)
    private String id;

    @Element(required = false)
    private String title;

    @ElementList(name = "fields", inline = false)
    private List<DynamicField> fields;

    /**
     * Marks that the verbatim shift in getFields has run; because it is written to XML, a form
     * read back with true is not shifted a second time.
     */
    @Element(required = false)
    boolean changed = false;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public Boolean getChanged() {
        return changed;
    }

    public void setChanged(final Boolean changed) {
        this.changed = changed;
    }

    public List<DynamicField> getFields() {
        // On first access, a verbatim field hands the verbatim flag to the three fields that follow it
        if (this.fields != null && !this.fields.isEmpty() && !this.changed) {
            this.changed = true;
            System.out.println(this.fields);
            // Stops before the last index, so a verbatim flag on the final field is never examined
            // or moved.
            for (int i = 0; i < this.fields.size() - 1; i++) {
                final DynamicField field = this.fields.get(i);
                if (field != null && field.getVerbatim()) {
                    this.fields.get(i).setVerbatim(false);
                    this.fields.get(i + 1).setVerbatim(true);
                    // These bounds checks let a verbatim field near the end pass its flag to fewer
                    // than three followers.
                    if (i + 2 < this.fields.size()) {
                        this.fields.get(i + 2).setVerbatim(true);
                    }
                    if (i + 3 < this.fields.size()) {
                        this.fields.get(i + 3).setVerbatim(true);
                    }
                    // Together with the loop's own increment this jumps past the fields just
                    // marked, so they are not shifted again. With six fields and index 1 verbatim,
                    // index 1 becomes false and 2 to 4 true; the loop then reaches index 5, which
                    // the bound excludes, and ends.
                    i += 3;
                    continue;
                }
            }
        }

        return fields;
    }

    public void setFields(List<DynamicField> fields) {
        this.fields = fields;
    }

}
