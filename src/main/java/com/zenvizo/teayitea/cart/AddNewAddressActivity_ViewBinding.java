/*
 * Connects the address activity's fields and click handling to its layout. The constructor looks
 * up each view by id in the given root, casts it to the field's type and assigns it. For the six
 * clickable views it also installs a listener that forwards to onViewClicked. Those six views are
 * kept in fields so unbind can remove their listeners; unbind also nulls every bound field and may
 * run only once.
 */
package com.zenvizo.teayitea.cart;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;

public class AddNewAddressActivity_ViewBinding implements Unbinder {
    private AddNewAddressActivity target;

    public AddNewAddressActivity_ViewBinding(AddNewAddressActivity target) {
        // With no root given, views are looked up in the activity window's decor view, so the
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public AddNewAddressActivity_ViewBinding(final AddNewAddressActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the quoted description when the layout lacks the id, so a
        // missing view fails at bind time rather than on first use.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        backClickView = view;
        // DebouncingOnClickListener drops further clicks until the main thread's next pass, so a
        // quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Views without a click handler are found and cast in one step.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.firstName = Utils.findRequiredViewAsType(source, R.id.firstName, "field 'firstName'", EditText.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.countryorregion, "field 'countryorregion' and method 'onViewClicked'");
        target.countryorregion = Utils.castView(view, R.id.countryorregion, "field 'countryorregion'", TextView.class);
        countryClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.state, "field 'state' and method 'onViewClicked'");
        target.state = Utils.castView(view, R.id.state, "field 'state'", TextView.class);
        stateClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // onViewClicked has no branch for this id, so taps on the city view have no effect.
        view = Utils.findRequiredView(source, R.id.city, "field 'city' and method 'onViewClicked'");
        target.city = Utils.castView(view, R.id.city, "field 'city'", TextView.class);
        cityClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", EditText.class);
        target.zipcode = Utils.findRequiredViewAsType(source, R.id.zipcode, "field 'zipcode'", EditText.class);
        target.setasdefault = Utils.findRequiredViewAsType(source, R.id.setasdefault, "field 'setasdefault'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
        target.save = Utils.castView(view, R.id.save, "field 'save'", Button.class);
        saveClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.lastName = Utils.findRequiredViewAsType(source, R.id.lastName, "field 'lastName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.areaCode, "field 'areaCode' and method 'onViewClicked'");
        target.areaCode = Utils.castView(view, R.id.areaCode, "field 'areaCode'", TextView.class);
        areaCodeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        AddNewAddressActivity target = this.target;
        // Clearing target first makes a second call throw instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.title = null;
        target.firstName = null;
        target.phone = null;
        target.countryorregion = null;
        target.state = null;
        target.city = null;
        target.address = null;
        target.zipcode = null;
        target.setasdefault = null;
        target.save = null;
        target.lastName = null;
        target.areaCode = null;

        // Removing the listeners drops the references to the activity that each anonymous listener
        // captured through target.
        backClickView.setOnClickListener(null);
        backClickView = null;
        countryClickView.setOnClickListener(null);
        countryClickView = null;
        stateClickView.setOnClickListener(null);
        stateClickView = null;
        cityClickView.setOnClickListener(null);
        cityClickView = null;
        saveClickView.setOnClickListener(null);
        saveClickView = null;
        areaCodeClickView.setOnClickListener(null);
        areaCodeClickView = null;
    }

    /**
     * Held only so unbind can detach their listeners.
     */
    private View backClickView;
    private View countryClickView;
    private View stateClickView;
    private View cityClickView;
    private View saveClickView;
    private View areaCodeClickView;
}
