/*
 * Supplies form fields: the "innerBean" property gets a combo box listing three fixed beans by
 * name, and every other property gets the default field. The factory builds its bean list once,
 * and each combo box it creates lists those same instances.
 */
package com.example.comboboxtest;

import com.vaadin.data.Item;
import com.vaadin.ui.ComboBox;
import com.vaadin.ui.Component;
import com.vaadin.ui.DefaultFieldFactory;
import com.vaadin.ui.Field;

import java.util.ArrayList;
import java.util.Collection;

public class ComboBoxFormFactory extends DefaultFieldFactory{
	
	private Collection<ComboBoxBean> beans;
	
	public ComboBoxFormFactory() {
		this.beans = new ArrayList<ComboBoxBean>();
		beans.add(new ComboBoxBean("first"));
		beans.add(new ComboBoxBean("second"));
		beans.add(new ComboBoxBean("third"));
	}

	@Override
	public Field createField(Item item, Object propertyId, Component uiContext) {
		
		if(propertyId.equals("innerBean")){
            ComboBox innerSelect = new ComboBox("Inner");
            // Immediate mode sends each selection to the server as soon as it changes.
            innerSelect.setImmediate(true);
            innerSelect.setNullSelectionAllowed(false);
            innerSelect.setNewItemsAllowed(false);
            
            for(ComboBoxBean bean : beans){
	            innerSelect.addItem(bean);
	            innerSelect.setItemCaption(bean, bean.getName());
            }
            
            return innerSelect;
		}
        return super.createField(item, propertyId, uiContext);
	}

}
