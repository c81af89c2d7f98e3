/*
 * Implements ICrud for Empleado by delegating each call to EmpleadoRepository inside Spring
 * transactions. Insertion and update both go through save, so the same repository call serves
 * create and edit.
 */
package com.quararia.empleados.service;

import com.quararia.empleados.entity.Empleado;
import com.quararia.empleados.repository.EmpleadoRepository;
import com.quararia.empleados.repository.ICrud;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service
public class EmpleadoService<E> implements ICrud<Empleado> {

    @Autowired
    EmpleadoRepository repo;
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
    public Iterable<Empleado> buscarTodos() {

        return repo.findAll();
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRED)
    public Empleado insertar(Empleado empleado) {
        return repo.save(empleado);
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public Boolean borrar(Empleado empleado) {
        try {
            // Deletion reports false instead of failing: a missing code, or any exception from the
            // lookup or the delete, yields false to the controller.
            if (!repo.existsById(empleado.getCodigo()))
                return false;
            repo.delete(empleado);
            return true;
        }catch (Exception e)
        {
            return false;
        }
    }

    @Override
    @Transactional
    public Empleado actualizar(Empleado empleado) {
        return repo.save(empleado);
    }

    @Override
    public Empleado buscarById(Long codigo) {
        // Optional.get throws NoSuchElementException when no employee has this code.
        return repo.findById(codigo).get();
    }
}
