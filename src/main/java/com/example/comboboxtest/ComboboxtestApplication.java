/*
 * Builds the main window: a buffered form bound to an OuterBean, whose innerBean is edited through
 * the custom combo box, plus Edit and Cancel buttons. Edit unlocks the form, and Cancel drops
 * pending edits and locks it.
 */
package com.example.comboboxtest;

import com.vaadin.Application;
import com.vaadin.data.util.BeanItem;
import com.vaadin.ui.Button;
import com.vaadin.ui.Form;
import com.vaadin.ui.HorizontalLayout;
import com.vaadin.ui.Label;
import com.vaadin.ui.Window;

public class ComboboxtestApplication extends Application {

	/* (non-Javadoc)
	 * @see com.vaadin.Application#init()
	 */
	@Override
	public void init() {
		Window mainWindow = new Window("Comboboxtest Application");
		Label label = new Label("Hello Vaadin user");
		mainWindow.addComponent(label);
		
		new ComboBoxPresenter();
		
		HorizontalLayout formLayout = new HorizontalLayout();
		
		final Form testForm = new Form();
		// With write-through off, field edits stay buffered, so Cancel's discard can restore the
		// bean's values.
		testForm.setWriteThrough(false);

		// The factory must be set before binding the item, because binding is when the fields are
		// created.
		testForm.setFormFieldFactory(new ComboBoxFormFactory());
		
		ComboBoxBean cb = new ComboBoxBean("first");		
		OuterBean b = new OuterBean();
		b.setInnerBean(cb);		
		
		BeanItem<OuterBean> bi = new BeanItem<OuterBean>(b);
		
		testForm.setItemDataSource(bi);
		
		Button edit = new Button("Edit");
		Button cancel = new Button("Cancel");
		
		edit.addListener(new Button.ClickListener() {

			public void buttonClick(Button.ClickEvent event) {
				testForm.setReadOnly(false);
				
			}
		});
		
		cancel.addListener(new Button.ClickListener() {

			public void buttonClick(Button.ClickEvent event) {
				testForm.discard();
				testForm.setReadOnly(true);
				
			}
		});
		
		formLayout.addComponent(testForm);
		
		mainWindow.addComponent(formLayout);
		
		mainWindow.addComponent(edit);
		mainWindow.addComponent(cancel);
		
		setMainWindow(mainWindow);
	}

}
