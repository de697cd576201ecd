/*
 * Builds the worker home screen state from cached data. onInitialize publishes the cached account
 * and roles when the user is logged in, and assembles the menu entries. getInitializer fetches
 * initializer data from the worker repository and writes resources, roles, organization and post
 * into CacheHelper. It then runs onInitialize again so the LiveData reflects the fresh cache.
 * Unsuccessful responses and stream errors are both handed to error().
 */
package com.brilavia.paramedical.worker.viewmodel;

import android.app.Application;
import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import com.brilavia.paramedical.R;
import com.brilavia.paramedical.common.db.entity.ResourceEntity;
import com.brilavia.paramedical.common.db.entity.RoleEntity;
import com.brilavia.paramedical.common.helper.CacheHelper;
import com.brilavia.paramedical.common.viewmodel.CommonViewModel;
import com.brilavia.paramedical.hospital.model.entity.OrganizationEntity;
import com.brilavia.paramedical.login.model.AccountEntity;
import com.brilavia.paramedical.work.model.entity.InitializerEntity;
import com.brilavia.paramedical.worker.contract.WorkerContract;
import com.brilavia.paramedical.worker.model.WorkerRepository;
import com.brilavia.paramedical.worker.model.entity.PostEntity;
import com.orhanobut.logger.Logger;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class WorkerViewModel extends CommonViewModel<WorkerContract.Model> {
    public final String TAG = WorkerViewModel.class.getSimpleName();
    /**
     * These fields are private and are reached only through the accessor methods below.
     */
    private MutableLiveData<List<RoleEntity>> roles = new MutableLiveData<>();
    private MutableLiveData<AccountEntity> account = new MutableLiveData<>();
    private MutableLiveData<List<ResourceEntity>> workerMenus = new MutableLiveData<>();

    public WorkerViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<List<RoleEntity>> roles() {
        return roles;
    }

    public MutableLiveData<AccountEntity> account() {
        return account;
    }

    public MutableLiveData<List<ResourceEntity>> workerMenus() {
        return workerMenus;
    }

    @Override
    protected WorkerContract.Model onCreateModel() {
        return WorkerRepository.getInstance();
    }

    @Override
    public void onInitialize(Object... request) {
        // The post is read before the login check, so the menu is built whether or not the user is
        // logged in.
        PostEntity post = CacheHelper.getPost();

        if (CacheHelper.isLogined()) {
            AccountEntity account = CacheHelper.getAccount();
            // The account is posted only when one is cached, but the roles are posted even when
            // the cache returns null.
            if (account != null) {
                account().postValue(account);
            }

            List<RoleEntity> roles = CacheHelper.getRoles();
            roles().postValue(roles);
        }

        // Menu order is the post entry first, added only when a post is cached, then my task, then
        // my publish, giving either two or three entries.
        List<ResourceEntity> workermenus = new ArrayList<>();
        OrganizationEntity org = CacheHelper.getOrganization();
        if (Objects.nonNull(post)) {
            // The note is the post name alone, or "organization>post" when an organization is
            // cached. For example, "North Campus" and "Porter" give "North Campus>Porter".
            String note = post.getName();
            if (Objects.nonNull(org)) {
                note = org.getName() + ">" + post.getName();
            }

            // The post's uid becomes its own path segment through string concatenation, followed
            // by a fixed "extensions" segment.
            Uri uri = new Uri.Builder()
                    .scheme("https")
                    .encodedAuthority("worker-api.example")
                    .path("/worker/v1/posts")
                    .appendPath("" + post.getUid())
                    .appendPath("extensions")
                    .build();

            Logger.e("==>%s", uri.toString());
            // Only the post entry carries a link; the task and publish entries pass null, and the
            // code strings "post", "myTask" and "myPublish" tell the entries apart.
            ResourceEntity resourceEntity = new ResourceEntity(getApplication().getString(R.string.my_post), uri.toString());
            resourceEntity.setCode("post");
            resourceEntity.setNote(note);
            workermenus.add(resourceEntity);
        }

        ResourceEntity resourceEntity = new ResourceEntity(getApplication().getString(R.string.my_task), null);
        resourceEntity.setCode("myTask");
        workermenus.add(resourceEntity);

        ResourceEntity myPublish = new ResourceEntity(getApplication().getString(R.string.my_publish), null);
        myPublish.setCode("myPublish");
        workermenus.add(myPublish);
        // The list is posted once, after it is complete; postValue allows this method to be called
        // off the main thread.
        workerMenus().postValue(workermenus);
    }

    public void getInitializer() {
        // The subscription is registered with addDisposable in the base view model.
        addDisposable(mModel.getInitializer()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((response) -> {
                            if (response.isSuccessful()) {
                                InitializerEntity initializer = response.getData();
                                // The cache is written before onInitialize, because onInitialize
                                // reads these same values back from CacheHelper.
                                CacheHelper.setResources(initializer.getResources());
                                CacheHelper.setRoles(initializer.getRoles());
                                CacheHelper.setOrganization(initializer.getOrganization());
                                CacheHelper.setPost(initializer.getPost());
                                onInitialize();
                            } else {
                                // An unsuccessful response goes through the same error handler as
                                // a stream failure.
                                error(response);
                            }
                        },
                        this::error));
    }

}
